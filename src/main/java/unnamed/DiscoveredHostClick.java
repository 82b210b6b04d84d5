package unnamed;

import android.content.Context;

import io.unom.punktfunk.kit.discovery.DiscoveredHost;
import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.KnownHostStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** A discovered host's click: connect, or first ask to trust it. */
public final class DiscoveredHostClick implements Function0 {
    public final DiscoveredHost $host;
    public final KnownHostStore $store;
    public final HostDiscovery $discovery;
    public final CoroutineScope $scope;
    public final MutableValue $identity;
    public final MutableValue $status;
    public final MutableValue $connecting;
    public final Context $context;
    public final HostSpec $spec;
    public final ResultSink $onCancel;
    public final int $w;
    public final int $h;
    public final int $hz;
    public final MutableValue $pendingTrust;

    public DiscoveredHostClick(DiscoveredHost host, KnownHostStore store, HostDiscovery discovery, CoroutineScope scope, MutableValue identity, MutableValue status, MutableValue connecting, Context context, HostSpec spec, ResultSink onCancel, int w, int h, int hz, MutableValue pendingTrust, int kind) {
        this.$host = host;
        this.$store = store;
        this.$discovery = discovery;
        this.$scope = scope;
        this.$identity = identity;
        this.$status = status;
        this.$connecting = connecting;
        this.$context = context;
        this.$spec = spec;
        this.$onCancel = onCancel;
        this.$w = w;
        this.$h = h;
        this.$hz = hz;
        this.$pendingTrust = pendingTrust;
    }

    @Override
    public final Object invoke() {
        HostDiscoveryScreenKt.requestTrustForHost(this.$store, this.$discovery, this.$scope, this.$identity, this.$status, this.$connecting, this.$context, this.$spec, this.$onCancel, this.$w, this.$h, this.$hz, this.$pendingTrust, this.$host.getHost(), this.$host.getPort(), this.$host, null, 65536);
        return Unit.INSTANCE;
    }
}
