/*
 * Checks the start screen's rows for two announced hosts. It also checks that the certificate a
 * session was opened with equals the one IdentityStore loads afterwards, so the identity is not
 * made anew.
 */
package unnamed;

import static org.junit.Assert.*;

import io.unom.punktfunk.kit.NativeBridge;
import io.unom.punktfunk.kit.security.IdentityStore;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    // Start: announced hosts and Add host show; the client identity is made once and reused.
    @Test
    public void showsHostsAndReusesIdentity() {
        Screen s = new Screen().announce(Screen.host("den")).announce(Screen.host("attic"));
        String d = s.dump();
        // Each row reads name, address:port, a mode line and an enabled Connect button, in dump()
        // form.
        assertTrue(d, d.contains("Den PC\n127.0.0.1:47001\nTOFU\n(Connect)") && d.contains("Attic Rig\n127.0.0.1:47002\nPAIRING\n(Connect)") && d.contains("(Add host)"));
        s.click("Connect").click("Trust and connect").waitFor("Disconnect");
        NativeBridge.Session session = NativeBridge.INSTANCE.getSessions().get(s.activity.sessionHandle);
        assertEquals(session.getCertPem(), new IdentityStore(s.activity).loadOrCreate().getCertPem());
    }
}
