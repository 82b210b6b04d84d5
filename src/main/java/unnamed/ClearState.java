package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears a state: kind 4 sets it to false (closes the sheet), the other kinds set it to null. */
public final class ClearState implements Function0 {
    public final MutableValue $state;
    public final int $kind;

    public ClearState(MutableValue state, int kind) {
        this.$state = state;
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        this.$state.setValue(this.$kind == 4 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
