package unnamed;

import io.unom.punktfunk.kit.discovery.HostDiscovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The waiting dialog's "Cancel" button. */
public final class CancelRequestButton implements Function2 {
    public final CancelRequest $cancel;

    public CancelRequestButton(ConnectionFlags flags, HostDiscovery discovery, MutableValue pendingRequest, MutableValue connecting) {
        this.$cancel = new CancelRequest(flags, discovery, pendingRequest, connecting, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).button("Cancel", true, this.$cancel);
        return Unit.INSTANCE;
    }
}
