/*
 * Holds the arguments of one KnownHostCard.draw call so it can be repeated with any Composer. Each
 * invoke calls draw again with the same name, address, trust flag and select callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostPanelContent implements Function2 {
    public final String $hostName;
    public final String $hostAddress;
    public final boolean $trusted;
    public final j60 $onSelect;
    /**
     * Holds the flags of the call being repeated. They are passed on through jo.U on every invoke
     * and never changed here.
     */
    public final int $$changed;

    public HostPanelContent(String hostName, String hostAddress, boolean trusted, j60 onSelect, int flags) {
        this.$hostName = hostName;
        this.$hostAddress = hostAddress;
        this.$trusted = trusted;
        this.$onSelect = onSelect;
        this.$$changed = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Re-invokes KnownHostCard.draw with the captured arguments. The stored flags are passed with their
        // lowest bit forced on.
        int changed = jo.U(this.$$changed | 1);
        KnownHostCard.draw(this.$hostName, this.$hostAddress, this.$trusted, this.$onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
