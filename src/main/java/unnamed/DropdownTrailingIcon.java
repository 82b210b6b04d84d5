package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The dropdown field's trailing icon (kind 5): its colour tells an open menu from a closed one. */
public final class DropdownTrailingIcon implements Function2 {
    public final ur0 $expanded;
    public final int kind;

    public DropdownTrailingIcon(ur0 expanded, int kind) {
        this.$expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).square((Boolean) this.$expanded.getValue() ? 0xFFEF6C00 : 0xFF5D4037);
        return Unit.INSTANCE;
    }
}
