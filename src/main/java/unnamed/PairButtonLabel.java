package unnamed;

import kotlin.Unit;

/** The Pair button's label (kind 1). */
public final class PairButtonLabel implements n60 {
    public final MutableValue $submitting;

    public PairButtonLabel(MutableValue submitting, int kind) {
        this.$submitting = submitting;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((Composer) obj).text(HostDiscoveryScreenKt.readBoolean(this.$submitting) ? "Pairing…" : "Pair");
        return Unit.INSTANCE;
    }
}
