/*
 * Wraps a PairAction built from all sixteen constructor arguments, in the order they arrive. That
 * same instance is handed to an enabled "Request access" button as its click handler each time the
 * button is drawn. The composer arrives as the first invoke argument, and the second is ignored.
 */
package unnamed;

import android.content.Context;

import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.KnownHostStore;
import io.unom.punktfunk.models.PendingTrust;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** REQUEST_ACCESS's confirm button: sends the request and waits for the host's owner (PairAction). */
public final class RequestAccessContent implements Function2 {
    public final PairAction $request;

    public RequestAccessContent(int w, int h, int hz, CoroutineScope scope, ResultSink onCancel, MutableValue pendingTrust, MutableValue identity, MutableValue status, MutableValue pendingRequest, MutableValue connecting, MutableValue knownHosts, HostSpec spec, Context context, HostDiscovery discovery, KnownHostStore store, PendingTrust t) {
        this.$request = new PairAction(w, h, hz, scope, onCancel, pendingTrust, identity, status, pendingRequest, connecting, knownHosts, spec, context, discovery, store, t);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).button("Request access", true, this.$request);
        return Unit.INSTANCE;
    }
}
