/*
 * UI stand-in for material3's exposed dropdown box and its modifiers: the box scope draws the menu,
 * the text field draws its label, value and trailing icon; the modifier types only carry values.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The dropdown box's scope. */
final class w10 {
    final Object a;
    final boolean b;
    final ur0 c;
    final String d;
    final String e;
    final String f;
    final lf1 g;
    final ur0 h;
    final j60 i;

    w10(Object modifier, boolean enabled, ur0 anchorType, String expandedText, String collapsedText, String toggleText, lf1 keyboard, ur0 expanded, j60 onExpandedChange) {
        this.a = modifier;
        this.b = enabled;
        this.c = anchorType;
        this.d = expandedText;
        this.e = collapsedText;
        this.f = toggleText;
        this.g = keyboard;
        this.h = expanded;
        this.i = onExpandedChange;
    }

    /** Draws a dropdown box whose menu opens and closes through expanded. */
    static void box(ur0 expanded, boolean enabled, Composer composer, Function3 content) {
        j60 onExpandedChange = open -> {
            expanded.setValue(open);
            return Unit.INSTANCE;
        };
        content.invoke(new w10(EmptyModifier.INSTANCE, enabled, new MutableValue<>(null), "Expanded", "Collapsed", "Toggle dropdown menu", new lf1(), expanded, onExpandedChange), composer, 0);
    }

    /** The menu: while expanded, a bordered section of its items; Back calls onDismiss. */
    void a(boolean expanded, Function0 onDismiss, Object modifier, Object scrollState, boolean matchAnchorWidth, Object shape, long containerColor, float elevation, ComposableLambda content, Composer composer, int flags, int flags2) {
        if (expanded) {
            composer.onBack(onDismiss);
            composer.push(true);
            content.invoke(composer, 0);
            composer.pop();
        }
    }
}

/** A modifier chain. */
class pp0 {
    final pp0 outer;
    final Object value;

    pp0(pp0 outer, Object value) {
        this.outer = outer;
        this.value = value;
    }

    pp0 c(pp0 other) {
        return new pp0(this, other);
    }

    /** The click the chain carries (the clickable's toggle), or null. */
    DropdownFieldClick click() {
        DropdownFieldClick found = value instanceof DropdownFieldClick ? (DropdownFieldClick) value : value instanceof pp0 ? ((pp0) value).click() : null;
        return found != null || outer == null ? found : outer.click();
    }
}

final class EmptyModifier {
    static final pp0 INSTANCE = new pp0(null, null);
}

final class FillMaxWidth {
    static final pp0 INSTANCE = new pp0(null, "fillMaxWidth");
}

final class dq1 {
    static pp0 q(Object modifier) {
        return new pp0(null, modifier);
    }
}

/** The menu anchor's placement callback. */
final class OnPlacedModifier extends pp0 {
    OnPlacedModifier(DropdownCallbacks onPlaced) {
        super(null, onPlaced);
    }
}

/** Semantics. */
final class Semantics {
    static pp0 semantics(pp0 modifier, boolean mergeDescendants, ListEffect properties) {
        return new pp0(modifier, properties);
    }
}

final class MenuAnchor {
    static pp0 menuAnchor(pp0 modifier, MenuAnchorElement anchor) {
        return new pp0(modifier, anchor);
    }
}

/** A click with its role. */
final class Clickable {
    static pp0 clickable(pp0 modifier, DropdownFieldClick onClick, SemanticsAction role) {
        return new pp0(new pp0(modifier, onClick), role);
    }
}

/** The menu anchor's element. */
final class MenuAnchorElement {
    final DropdownFieldClick toggle;
    final boolean enabled;
    final ur0 anchorType;

    MenuAnchorElement(DropdownFieldClick toggle, boolean enabled, ur0 anchorType) {
        this.toggle = toggle;
        this.enabled = enabled;
        this.anchorType = anchorType;
    }
}

/** A semantics action. */
final class SemanticsAction {
    final int kind;
    final DropdownFieldClick action;

    SemanticsAction(int kind, DropdownFieldClick action) {
        this.kind = kind;
        this.action = action;
    }
}

/** The soft keyboard controller. */
final class lf1 {
}

final class wn {
    /** The text field: the value under its label (read-only: not editable), then the trailing icon; a click the modifier carries opens the menu. */
    static void e(String value, j60 onValueChange, pp0 modifier, boolean enabled, boolean readOnly, Object textStyle, ComposableLambda label, Object placeholder, ComposableLambda trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, int minLines, int maxLines, Object interactionSource, Object shape, Composer composer, int flags, int flags2, int defaults) {
        LinearLayout section = composer.push(false);
        EditText field = composer.field(composer.label(label), value, true, onValueChange);
        if (readOnly) {
            field.setKeyListener(null);
        }
        trailingIcon.invoke(composer, 0);
        composer.pop();
        DropdownFieldClick click = modifier.click();
        for (int k = 0; click != null && k < section.getChildCount(); k++) {
            section.getChildAt(k).setOnClickListener(v -> click.invoke());
        }
    }
}
