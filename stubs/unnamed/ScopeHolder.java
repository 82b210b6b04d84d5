/* UI stand-in: a restart group's scope; its block is what recomposition re-runs. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeHolder {
    public Function2 block;
}
