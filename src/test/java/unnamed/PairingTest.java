package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import io.unom.punktfunk.kit.NativeBridge;
import io.unom.punktfunk.kit.security.KnownHost;
import io.unom.punktfunk.kit.security.KnownHostStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private static final NativeBridge.Host ATTIC = Screen.host("attic");

    private static Screen start(String id) {
        Screen s = new Screen();
        s.waitUntil(() -> s.activity.getSharedPreferences("identity", 0).contains("cert"));
        return s.announce(Screen.host(id));
    }

    // Presses Pair and draws the next pass, before the pairing job has started.
    private static void submit(Screen s) {
        s.button("Pair", 0).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    // The right PIN: the host learns the device name, saved as paired, connected pinned to the confirmed fingerprint.
    @Test
    public void rightPin() {
        Screen s = start("attic");
        s.click("Connect").click("Pair with PIN").waitFor("[PIN: ]\n[Device name: " + Build.MODEL + "]\n(Cancel)\n(Pair, disabled)");
        s.type("PIN", ATTIC.getPin()).type("Device name", "Tab 7").click("Pair");
        NativeBridge.Session session = NativeBridge.INSTANCE.getSessions().get(s.waitFor("Streaming, session ").activity.sessionHandle);
        assertEquals(ATTIC.getFingerprint(), session.getPinnedFp());
        assertEquals("Tab 7", ATTIC.getClients().get(session.getCertPem().trim()));
        assertEquals(new KnownHost("127.0.0.1", 47002, "Attic Rig", ATTIC.getFingerprint(), true), new KnownHostStore(s.activity).get("127.0.0.1", 47002));
    }

    // Pair needs four digits; while submitting it is relabelled and Cancel and Back do nothing; a wrong PIN keeps the dialog with the error, cleared on a new try.
    @Test
    public void pinRulesAndWrongPin() {
        Screen s = start("den");
        s.click("Connect").click("Pair with PIN").type("PIN", "12a3");
        assertFalse(s.button("Pair", 0).isEnabled());
        s.type("PIN", "9999");
        submit(s);
        assertTrue(s.dump().contains("(Cancel, disabled)\n(Pairing…, disabled)"));
        s.back().waitFor("Pairing failed — wrong PIN, or the host isn't armed.\n(Cancel)\n(Pair)");
        submit(s);
        assertFalse(s.dump().contains("Pairing failed"));
        s.waitFor("Pairing failed");
        assertTrue(new KnownHostStore(s.activity).all().isEmpty());
        assertEquals(0, s.activity.sessionHandle);
    }
}
