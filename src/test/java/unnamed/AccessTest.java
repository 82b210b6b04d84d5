/*
 * Robolectric tests of requesting access from an announced host. Each test starts the screen,
 * waits for the client certificate to be stored, announces a test host, confirms the request and
 * checks the waiting state, then follows one outcome. Approval, refusal by timeout and
 * cancellation are each checked against the on-screen text, the Connect button, NSD discovery, the
 * native bridge's session for this client's certificate and the known-host store.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.os.Looper;
import io.unom.punktfunk.kit.NativeBridge;
import io.unom.punktfunk.kit.security.KnownHost;
import io.unom.punktfunk.kit.security.KnownHostStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessTest {
    /**
     * Waits until the identity preferences hold "cert", so a request is made only once the client
     * identity exists.
     */
    private static Screen start() {
        Screen s = new Screen();
        s.waitUntil(() -> s.activity.getSharedPreferences("identity", 0).contains("cert"));
        return s;
    }

    private static boolean discovering(Screen s) {
        // Discovery counts as running when the shadow NsdManager has listeners registered for
        // "_streamhost._udp".
        return shadowOf((NsdManager) s.activity.getSystemService(Context.NSD_SERVICE)).getDiscoveryListeners("_streamhost._udp") != null;
    }

    // Confirms the request and draws the waiting dialog, before the job has started.
    private static Screen request(String id) {
        Screen s = start().announce(Screen.host(id));
        s.click("Connect").waitFor("Request access from " + Screen.host(id).getName() + "?");
        s.button("Request access", 0).performClick();
        // runOneTask, not a full idle, keeps the request job from running, so the intermediate
        // waiting state can be observed.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(s.dump().contains("Waiting for " + Screen.host(id).getName() + " (127.0.0.1:" + Screen.host(id).getPort() + ") to approve this device…"));
        assertFalse(s.dump().contains("Request access"));
        assertFalse(s.button("Connect", 0).isEnabled());
        assertFalse(discovering(s));
        return s;
    }

    private static NativeBridge.Session mine(Screen s) {
        String cert = s.activity.getSharedPreferences("identity", 0).getString("cert", "");
        // Finds the bridge session whose certificate PEM equals this app's stored one. It returns
        // null when no such session has been opened.
        return NativeBridge.INSTANCE.getSessions().values().stream().filter(x -> x.getCertPem().equals(cert)).findFirst().orElse(null);
    }

    // An approved request: saved as known and paired, stream opened with the handle.
    @Test
    public void approved() {
        Screen s = request("attic");
        s.waitFor("Streaming, session ");
        assertEquals(Screen.host("attic"), mine(s).getHost());
        assertTrue(s.dump().contains("Streaming, session " + s.activity.sessionHandle + "\n"));
        assertSame(mine(s), NativeBridge.INSTANCE.getSessions().get(s.activity.sessionHandle));
        assertEquals(new KnownHost("127.0.0.1", 47002, "Attic Rig", Screen.host("attic").getFingerprint(), true), new KnownHostStore(s.activity).get("127.0.0.1", 47002));
    }

    // A host that does not approve: the message, idle again, discovery restarted, nothing saved.
    @Test
    public void refused() {
        Screen s = request("office");
        // The office host does not approve, so the request runs into its timeout and this message
        // is shown.
        s.waitFor("Request timed out — approve this device in the host's console, then retry.");
        assertFalse(s.dump().contains("Waiting for"));
        assertTrue(s.button("Connect", 0).isEnabled());
        assertTrue(discovering(s));
        assertTrue(new KnownHostStore(s.activity).all().isEmpty());
    }

    // Cancel closes the waiting dialog at once; the late handle is closed, not delivered, nothing saved.
    @Test
    public void cancelled() {
        Screen s = request("attic").click("Cancel");
        assertFalse(s.dump().contains("Waiting for"));
        assertTrue(s.button("Connect", 0).isEnabled());
        assertTrue(discovering(s));
        // Polls because the session is closed asynchronously, after the dialog is gone. A
        // sessionHandle of 0 shows the activity never received it.
        s.waitUntil(() -> mine(s) != null && mine(s).getClosed());
        assertEquals(0, s.activity.sessionHandle);
        assertTrue(new KnownHostStore(s.activity).all().isEmpty());
    }
}
