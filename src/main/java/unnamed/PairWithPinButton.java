/*
 * Draws one enabled button. Pressing it builds a new PendingTrust from $t's host, port, name and
 * advertised fingerprint, with kind PAIR, and stores it in $pendingTrust in place of the current
 * one.
 */
package unnamed;

import io.unom.punktfunk.models.PendingTrust;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** "Pair with PIN" in the TRUST_NEW, FP_CHANGED and REQUEST_ACCESS dialogs (kinds 0, 1, 2): switches to the PAIR dialog. */
public final class PairWithPinButton implements Function2 {
    public final PendingTrust $t;
    public final MutableValue $pendingTrust;

    public PairWithPinButton(PendingTrust t, MutableValue pendingTrust, int kind) {
        this.$t = t;
        this.$pendingTrust = pendingTrust;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PendingTrust t = this.$t;
        ((Composer) obj).button("Pair with PIN", true, () -> {
            this.$pendingTrust.setValue(new PendingTrust(t.getHost(), t.getPort(), t.getName(), t.getAdvertisedFp(), PendingTrust.Kind.PAIR));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
