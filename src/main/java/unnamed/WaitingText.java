/*
 * Composes the waiting dialog's text: on each call it reads the pending trust from the shared
 * connection flags and names the host, its address and its port that must approve this device.
 */
package unnamed;

import io.unom.punktfunk.models.PendingTrust;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The waiting dialog's text (kind 3). */
public final class WaitingText implements Function2 {
    public final ConnectionFlags $flags;

    public WaitingText(int kind, ConnectionFlags flags) {
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PendingTrust t = this.$flags.getTrust();
        ((Composer) obj).text("Waiting for " + t.getName() + " (" + t.getHost() + ":" + t.getPort() + ") to approve this device…");
        return Unit.INSTANCE;
    }
}
