/* UI stand-in: the composition's composer under the short names that the obfuscated files call. */
package unnamed;

import android.content.Context;

public class k70 extends Composer {
    k70(Context context, n60 content) {
        super(context, content);
    }

    public final boolean O(int flags, boolean mayExecute) {
        return shouldExecute(flags, mayExecute);
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        end(node);
    }
}
