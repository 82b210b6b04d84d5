/* Stand-in for androidx.core's WindowInsetsControllerCompat: hands on to the platform WindowInsetsController. */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class lu1 {
    public final Impl a;

    /**
     * Unlike androidx.core, this stub has no fallback below API 30.
     */
    lu1(Window window) {
        this.a = new Impl(window.getInsetsController());
    }

    void hide(int types) {
        ((WindowInsetsController) this.a.e).hide(types);
    }

    public static final class Impl {
        public final Object e;

        Impl(Object controller) {
            this.e = controller;
        }
    }
}
