/* UI stand-in: a restart group's scope; its block is what recomposition re-runs. */
package unnamed;

public final class ScopeHolder {
    public n60 block;
}
