/*
 * Draws a dropdown setting. A text field shows the title as its value and the subtitle as its
 * label, and carries a trailing icon tied to $enabledState. A menu listing $items opens from it
 * and reports picks to $onChange. The field's modifier gets a placement callback, a click handler,
 * a menu anchor and semantics, all taken from the scope's state and expand callback. The menu's
 * open state is read from $enabledState, and its dismiss callback is remembered once with that
 * same state.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsPanel implements Function3 {
    public final ur0 $enabledState;
    public final List $items;
    public final j60 $onChange;
    public final String $subtitle;
    public final String $title;

    public SettingsPanel(String title, String subtitle, ur0 enabledState, List items, j60 onChange) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabledState = enabledState;
        this.$items = items;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        w10 scope = (w10) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if ((intValue & 6) == 0) {
            // Bits 6 unset means the scope's change is unknown. Bit 8 selects changedInstance over
            // changed for that test, and 4 (changed) or 2 (unchanged) is merged in.
            i = intValue | (((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
        } else {
            i = intValue;
        }
        // Work is skipped only when i & 19 equals 18, that is bits 2 and 16 set and bit 1 clear.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            pp0 base = dq1.q(scope.a);
            ur0 expandedState = scope.h;
            DropdownCallbacks onAnchorPlaced = new DropdownCallbacks(expandedState, 16);
            pp0 anchored = base.c(new OnPlacedModifier(onAnchorPlaced));
            boolean z = scope.b;
            j60 onExpandedChange = scope.i;
            DropdownFieldClick fieldClick = new DropdownFieldClick(expandedState, onExpandedChange, z);
            ur0 scopeState = scope.c;
            String first = scope.d;
            String second = scope.e;
            String third = scope.f;
            lf1 lf1Var = scope.g;
            SemanticsAction clickAction = new SemanticsAction(1, fieldClick);
            // The modifier is chained in this order: placement callback, click with fieldClick,
            // menu anchor, semantics, then fill max width.
            pp0 modifier = anchored.c(Semantics.semantics(MenuAnchor.menuAnchor(Clickable.clickable(EmptyModifier.INSTANCE, fieldClick, clickAction), new MenuAnchorElement(fieldClick, z, scopeState)), false, new ListEffect(z, first, second, third, fieldClick, lf1Var))).c(FillMaxWidth.INSTANCE);
            Object L = composer.rememberedValue();
            jh1 empty = xn.a;
            // onValueChange is created on the first composition only and reused on every pass
            // after it.
            if (L == empty) {
                L = new IgnoredValueChange(27);
                composer.updateRememberedValue(L);
            }
            j60 onValueChange = (j60) L;
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-498422109, new TextContent(this.$subtitle, 4), composer);
            ur0 enabledState = this.$enabledState;
            ComposableLambda trailingIcon = ComposableLambdaKt.rememberComposableLambda(340445696, new DropdownTrailingIcon(enabledState, 5), composer);
            wn.e(this.$title, onValueChange, modifier, false, true, null, label, null, trailingIcon, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
            // The menu's open flag is read from enabledState during this composition, so a change
            // to that state triggers a new pass that reads it again.
            boolean booleanValue = (Boolean) enabledState.getValue();
            Object L2 = composer.rememberedValue();
            if (L2 == empty) {
                // Like onValueChange, the dismiss callback is created once and reused.
                L2 = new DropdownCallbacks(enabledState, 23);
                composer.updateRememberedValue(L2);
            }
            Function0 onDismiss = (Function0) L2;
            // The last flag is 6 plus bits of i shifted left by 3 and masked to 112. For example,
            // i = 4 gives 32, so 38 is passed.
            scope.a(booleanValue, onDismiss, null, null, false, null, 0L, 0.0f, ComposableLambdaKt.rememberComposableLambda(1173921607, new DropdownMenuItems(this.$items, this.$onChange, enabledState, 1), composer), composer, 48, 6 | ((i << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
