package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dropdown's callbacks on its expanded state: kind 23 closes the menu, kind 16 hears the anchor placed. */
public final class DropdownCallbacks implements Function0, j60 {
    public final ur0 $state;
    public final int kind;

    public DropdownCallbacks(ur0 state, int kind) {
        this.$state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.$state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object coordinates) {
        // The stand-in lays out nothing, so the anchor's coordinates are not needed.
        return Unit.INSTANCE;
    }
}
