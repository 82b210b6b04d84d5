package unnamed;

import io.unom.punktfunk.models.HostStatus;

import kotlin.jvm.functions.Function0;

/** A discovered host's card and the button it uses. */
public final class DiscoveredHostCard {
    public static void draw(String name, String address, HostStatus status, boolean enabled, Function0 onClick, Object m1, Object m2, Composer composer, int a, int b) {
        composer.push(true);
        composer.text(name);
        composer.text(address);
        composer.text(status.name());
        composer.button("Connect", enabled, onClick);
        composer.pop();
    }

    public static void button(Function0 onClick, Object modifier, boolean enabled, Object a, Object b, Object c, ComposableLambda content, Composer composer, int x, int y) {
        composer.button(composer.label(content), enabled, onClick);
    }
}
