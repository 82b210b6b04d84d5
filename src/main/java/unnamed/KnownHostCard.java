package unnamed;

/** A known host's card. */
public final class KnownHostCard {
    /** onSelect hears TRUE for Connect and FALSE for Details. */
    public static void draw(String name, String address, boolean trusted, j60 onSelect, Composer composer, int changed) {
        composer.push(true);
        composer.text(name);
        composer.text(address);
        composer.text(trusted ? "Paired" : "Trusted on first use");
        composer.button("Connect", true, () -> onSelect.i(Boolean.TRUE));
        composer.button("Details", true, () -> onSelect.i(Boolean.FALSE));
        composer.pop();
    }
}
