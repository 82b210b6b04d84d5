/*
 * Reads $submitting through readBoolean each time the label is drawn, so the text switches between
 * "Pair" and "Pairing…" as that state changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The Pair button's label (kind 1). */
public final class PairButtonLabel implements Function2 {
    public final MutableValue $submitting;

    public PairButtonLabel(MutableValue submitting, int kind) {
        this.$submitting = submitting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).text(HostDiscoveryScreenKt.readBoolean(this.$submitting) ? "Pairing…" : "Pair");
        return Unit.INSTANCE;
    }
}
