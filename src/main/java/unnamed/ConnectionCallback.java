package unnamed;

import android.content.Context;

import io.unom.punktfunk.kit.discovery.DiscoveredHost;
import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.KnownHost;
import io.unom.punktfunk.kit.security.KnownHostStore;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/** The host grid's content: the status line, the known hosts, then the discovered hosts not yet known. */
public final class ConnectionCallback implements ResultSink {
    public final MutableValue $status;
    public final MutableValue $knownHosts;
    public final int $count;
    public final HostListItem $item;
    public final BiFunction<KnownHost, Object, Object> $select;

    public ConnectionCallback(List knownFilteredHosts, MutableValue status, MutableValue connecting, MutableValue knownHosts, KnownHostStore store, HostDiscovery discovery, CoroutineScope scope, Context context, HostSpec spec, int w, int h, int hz, ResultSink onCancel, MutableValue identity, MutableValue pendingTrust, MutableValue inspectedKnownHost, MutableValue hosts) {
        this.$status = status;
        this.$knownHosts = knownHosts;
        this.$count = knownFilteredHosts.size();
        this.$item = new HostListItem(new ArrayList(knownFilteredHosts), store, discovery, scope, context, spec, w, h, hz, onCancel, connecting, identity, status, pendingTrust);
        // TRUE connects to the known host, checked against its current advertisement (a changed
        // fingerprint asks first); FALSE opens its details.
        this.$select = (known, choice) -> {
            if (Boolean.TRUE.equals(choice)) {
                DiscoveredHost advertised = null;
                for (Object o : (List) hosts.getValue()) {
                    DiscoveredHost d = (DiscoveredHost) o;
                    if (d.getHost().equals(known.getAddress()) && d.getPort() == known.getPort()) {
                        advertised = d;
                    }
                }
                HostDiscoveryScreenKt.requestTrustForHost(store, discovery, scope, identity, status, connecting, context, spec, onCancel, w, h, hz, pendingTrust, known.getAddress(), known.getPort(), advertised, null, 65536);
            } else {
                inspectedKnownHost.setValue(known);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object deliver(Object obj) {
        mh0 grid = (mh0) obj;
        String status = (String) this.$status.getValue();
        if (status != null) {
            grid.item((composer, flags) -> ((Composer) composer).text(status));
        }
        for (Object o : (List) this.$knownHosts.getValue()) {
            KnownHost known = (KnownHost) o;
            grid.item(new HostPanelContent(known.getName(), known.getAddress() + ":" + known.getPort(), known.getPaired(), choice -> this.$select.apply(known, choice), 0));
        }
        grid.items(this.$count, this.$item);
        return Unit.INSTANCE;
    }
}
