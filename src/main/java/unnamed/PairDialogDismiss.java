package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The PAIR dialog's dismiss (kind 9): closes it unless a pairing is being submitted. */
public final class PairDialogDismiss implements Function0 {
    public final MutableValue $submitting;
    public final MutableValue $pendingTrust;

    public PairDialogDismiss(int kind, MutableValue submitting, MutableValue pendingTrust) {
        this.$submitting = submitting;
        this.$pendingTrust = pendingTrust;
    }

    @Override
    public final Object invoke() {
        if (!HostDiscoveryScreenKt.readBoolean(this.$submitting)) {
            this.$pendingTrust.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
