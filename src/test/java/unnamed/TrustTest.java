package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.nsd.NsdManager;
import io.unom.punktfunk.kit.NativeBridge;
import io.unom.punktfunk.kit.security.KnownHost;
import io.unom.punktfunk.kit.security.KnownHostStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TrustTest {
    private static final NativeBridge.Host DEN = Screen.host("den");

    private static Screen start(String knownName, int port) {
        if (knownName != null) {
            // Saved before the activity is created, so it is there when the activity starts.
            new KnownHostStore(RuntimeEnvironment.getApplication()).save(new KnownHost("127.0.0.1", port, knownName, DEN.getFingerprint(), false));
        }
        Screen s = new Screen();
        // Connecting needs the client identity; this waits until its certificate is stored under
        // "cert" in the "identity" preferences.
        s.waitUntil(() -> s.activity.getSharedPreferences("identity", 0).contains("cert"));
        return s;
    }

    private static boolean discovering(Screen s) {
        // Discovery counts as running while a listener list exists for the service type.
        return Shadows.shadowOf((NsdManager) s.activity.getSystemService(Context.NSD_SERVICE)).getDiscoveryListeners("_streamhost._udp") != null;
    }

    private static NativeBridge.Session streamed(Screen s) {
        // The trailing newline keeps handle 1 from matching a line for handle 12.
        assertTrue(s.waitFor("Streaming, session ").dump().contains("Streaming, session " + s.activity.sessionHandle + "\n"));
        return NativeBridge.INSTANCE.getSessions().get(s.activity.sessionHandle);
    }

    // Trust on first use: dialog, unpinned connect, saved as known, handle delivered, card replaces the discovered row.
    @Test
    public void trustOnFirstUse() {
        Screen s = start(null, 0).announce(DEN);
        s.click("Connect").waitFor("Trust Den PC?").waitFor("Address: 127.0.0.1:47001\nFingerprint: " + DEN.getFingerprint());
        NativeBridge.Session session = streamed(s.click("Trust and connect"));
        assertEquals(DEN, session.getHost());
        // A first-use connect passes an empty pinned fingerprint, which NativeBridge accepts for
        // any host.
        assertEquals("", session.getPinnedFp());
        assertEquals(new KnownHost("127.0.0.1", 47001, "Den PC", DEN.getFingerprint(), false), new KnownHostStore(s.activity).get("127.0.0.1", 47001));
        s.click("Disconnect").announce(DEN);
        // Once saved, the host shows as "Trusted on first use" instead of TOFU.
        assertTrue(s.dump().contains("Den PC\n127.0.0.1:47001\nTrusted on first use\n(Connect)"));
        assertFalse(s.dump().contains("TOFU"));
    }

    // A known host connects pinned with no dialog; a changed fingerprint asks first, under the stored name.
    @Test
    public void knownHostPinnedThenChangedFingerprint() {
        Screen s = start("My Den", 47001).announce(DEN);
        // The saved fingerprint is pinned and no dialog is shown.
        assertEquals(DEN.getFingerprint(), streamed(s.click("Connect")).getPinnedFp());
        // Re-announced with "00ff", which differs from the saved fingerprint.
        s.click("Disconnect").announce(DEN, "00ff");
        s.click("Connect").waitFor("Warning: the fingerprint of My Den has changed.").waitFor("New fingerprint: 00ff");
        assertFalse(s.click("Cancel").dump().contains("Warning"));
        // After Cancel, a second Connect offers pairing by PIN.
        s.click("Connect").click("Pair with PIN").waitFor("Enter the 4-digit PIN");
    }

    // An unreachable known host: the error, rows enabled again, discovery restarted.
    @Test
    public void unreachableKnownHost() {
        // No host in the list listens on 47999, so connecting to the saved host fails; office is
        // announced so there is a second Connect row to check.
        Screen s = start("Gone", 47999).announce(Screen.host("office"));
        s.click("Connect").waitFor("Connection failed — check host/port, PIN, and logcat");
        assertTrue(s.button("Connect", 1).isEnabled());
        assertTrue(discovering(s));
    }

    // Without an identity (its load failed) a tap only says so.
    @Test
    public void identityNotReady() {
        // An int stored under "cert" makes the identity load fail, as this test expects.
        RuntimeEnvironment.getApplication().getSharedPreferences("identity", 0).edit().putInt("cert", 1).commit();
        new KnownHostStore(RuntimeEnvironment.getApplication()).save(new KnownHost("127.0.0.1", 47001, "Den PC", DEN.getFingerprint(), false));
        Screen s = new Screen();
        s.waitFor("Identity error");
        s.click("Connect").waitFor("Identity not ready yet — try again in a moment");
        // A handle of 0 means no session was opened.
        assertEquals(0, s.activity.sessionHandle);
        assertTrue(discovering(s));
    }
}
