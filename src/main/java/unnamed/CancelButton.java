package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's "Cancel" button (kinds 2, 3): clears the state that shows the dialog. */
public final class CancelButton implements Function2 {
    public final MutableValue $state;

    public CancelButton(MutableValue state, int kind) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).button("Cancel", true, new ClearState(this.$state, 3));
        return Unit.INSTANCE;
    }
}
