/*
 * Picks its lines by $kind. Kind 0 asks to trust the host and shows its address and fingerprint.
 * Kind 1 puts two warning lines before the address and the new fingerprint. Any other value asks
 * to request access and shows the address but no fingerprint.
 */
package unnamed;

import io.unom.punktfunk.models.PendingTrust;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The text of the TRUST_NEW (kind 0), FP_CHANGED (1) and REQUEST_ACCESS (2) dialogs. */
public final class TrustDialogText implements Function2 {
    public final PendingTrust $t;
    public final int $kind;

    public TrustDialogText(PendingTrust t, int kind) {
        this.$t = t;
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PendingTrust t = this.$t;
        String address = "Address: " + t.getHost() + ":" + t.getPort();
        // A host that advertises no fingerprint shows "none" instead of null, for example
        // "Fingerprint: none".
        String fp = t.getAdvertisedFp() == null ? "none" : t.getAdvertisedFp();
        switch (this.$kind) {
            case 0:
                composer.text("Trust " + t.getName() + "?");
                composer.text(address);
                composer.text("Fingerprint: " + fp);
                break;
            case 1:
                composer.text("Warning: the fingerprint of " + t.getName() + " has changed.");
                composer.text("Another device may be impersonating this host. Pair again only if you know why it changed.");
                composer.text(address);
                composer.text("New fingerprint: " + fp);
                break;
            default:
                composer.text("Request access from " + t.getName() + "?");
                composer.text(address);
                composer.text("The host's owner must approve this device.");
        }
        return Unit.INSTANCE;
    }
}
