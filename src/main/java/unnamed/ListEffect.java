/*
 * Works as a start-and-stop effect. deliver installs a listener that writes each list discovery
 * reports into $hosts, starts discovery, and returns a disposer that stops discovery and then
 * removes the listener. The composer argument is not read. The fields $enabled through $focus are
 * set by the six-argument constructor and are not read here.
 */
package unnamed;

import io.unom.punktfunk.kit.discovery.HostDiscovery;

import kotlin.Unit;

/**
 * Kind 11: lists what discovery finds into hosts while the screen is shown. The second
 * constructor carries a dropdown field's semantics (stand-in data).
 */
public final class ListEffect implements ResultSink {
    public HostDiscovery $discovery;
    public MutableValue $hosts;
    public boolean $enabled;
    public String $expandedText;
    public String $collapsedText;
    public String $roleText;
    public DropdownFieldClick $toggle;
    public lf1 $focus;

    public ListEffect(int kind, HostDiscovery discovery, MutableValue hosts) {
        this.$discovery = discovery;
        this.$hosts = hosts;
    }

    public ListEffect(boolean enabled, String expandedText, String collapsedText, String roleText, DropdownFieldClick toggle, lf1 focus) {
        this.$enabled = enabled;
        this.$expandedText = expandedText;
        this.$collapsedText = collapsedText;
        this.$roleText = roleText;
        this.$toggle = toggle;
        this.$focus = focus;
    }

    @Override
    public final Object deliver(Object composer) {
        HostDiscovery discovery = this.$discovery;
        // The listener is set before start, so the first result already reaches $hosts.
        discovery.setListener(list -> {
            this.$hosts.setValue(list);
            return Unit.INSTANCE;
        });
        discovery.start();
        return (dw) () -> {
            discovery.stop();
            discovery.setListener(null);
        };
    }
}
