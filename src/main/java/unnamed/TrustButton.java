/*
 * Builds its action once, at construction, and passes it to an enabled "Trust and connect" button
 * each time the button is drawn. The action clears the pending trust first, which closes the
 * dialog the same way the PAIR dialog's dismiss does. Only then does it call connectToHost with
 * the display size and rate, the shared states, and $t's host, port and name.
 */
package unnamed;

import android.content.Context;

import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.KnownHostStore;
import io.unom.punktfunk.models.PendingTrust;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** TRUST_NEW's confirm button: connects with no pinned fingerprint (trust on first use). */
public final class TrustButton implements Function2 {
    public final Function0<Unit> $trust;

    public TrustButton(int w, int h, int hz, CoroutineScope scope, ResultSink onCancel, MutableValue pendingTrust, MutableValue identity, MutableValue status, MutableValue connecting, HostSpec spec, Context context, HostDiscovery discovery, KnownHostStore store, PendingTrust t) {
        this.$trust = () -> {
            pendingTrust.setValue(null);
            HostDiscoveryScreenKt.connectToHost(discovery, scope, identity, status, connecting, context, spec, store, onCancel, w, h, hz, t.getHost(), t.getPort(), t.getName(), null);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).button("Trust and connect", true, this.$trust);
        return Unit.INSTANCE;
    }
}
