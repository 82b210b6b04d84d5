package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click on the dropdown's field: opens a closed menu and closes an open one. */
public final class DropdownFieldClick implements Function0 {
    public final ur0 $expanded;
    public final j60 $onExpandedChange;
    public final boolean $enabled;

    public DropdownFieldClick(ur0 expanded, j60 onExpandedChange, boolean enabled) {
        this.$expanded = expanded;
        this.$onExpandedChange = onExpandedChange;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke() {
        if (this.$enabled) {
            this.$onExpandedChange.i(!(Boolean) this.$expanded.getValue());
        }
        return Unit.INSTANCE;
    }
}
