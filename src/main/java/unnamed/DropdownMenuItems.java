/*
 * Renders into the Composer given as the first argument and does not read the second. Entries of
 * $items are cast to Pair, and each pair's first element is cast to String for the button label.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The dropdown's menu (kind 1): one item per (label, value) pair; choosing one hands on its value and closes the menu. */
public final class DropdownMenuItems implements Function2 {
    public final List $items;
    public final j60 $onChange;
    public final ur0 $expanded;
    public final int kind;

    public DropdownMenuItems(List items, j60 onChange, ur0 expanded, int kind) {
        this.$items = items;
        this.$onChange = onChange;
        this.$expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        for (Object item : this.$items) {
            Pair entry = (Pair) item;
            composer.button((String) entry.getFirst(), true, () -> {
                // The lambda captures its own entry, so a press reports that item's value.
                // onChange runs before the expanded flag is cleared.
                this.$onChange.i(entry.getSecond());
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
