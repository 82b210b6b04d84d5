package unnamed;

import io.unom.punktfunk.kit.discovery.HostDiscovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Cancels a pending access request (kind 0): the waiting job drops its result and discovery restarts. */
public final class CancelRequest implements Function0 {
    public final ConnectionFlags $flags;
    public final HostDiscovery $discovery;
    public final MutableValue $pendingRequest;
    public final MutableValue $connecting;

    public CancelRequest(ConnectionFlags flags, HostDiscovery discovery, MutableValue pendingRequest, MutableValue connecting, int kind) {
        this.$flags = flags;
        this.$discovery = discovery;
        this.$pendingRequest = pendingRequest;
        this.$connecting = connecting;
    }

    @Override
    public final Object invoke() {
        this.$flags.cancelled.set(true);
        this.$pendingRequest.setValue(null);
        HostDiscoveryScreenKt.writeBoolean(this.$connecting, false);
        this.$discovery.start();
        return Unit.INSTANCE;
    }
}
