/*
 * Robolectric tests of the add-host sheet and the known-host details dialog. They drive Screen by
 * label: typing into hinted fields, clicking buttons and comparing text dumps. KnownHostStore is
 * read directly to check what was saved.
 */
package unnamed;

import static org.junit.Assert.*;

import io.unom.punktfunk.kit.security.KnownHost;
import io.unom.punktfunk.kit.security.KnownHostStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostEditTest {
    private static Screen sheet(Screen s, String name, String host, String port) {
        // Fills the three fields and presses Connect. Values are typed as given, so leading and
        // trailing spaces reach the app unchanged.
        return s.click("Add host").type("Name", name).type("Host", host).type("Port", port).click("Connect");
    }

    // Add a host by hand: unknown asks for access under the trimmed name; known connects at once.
    @Test
    public void addsHostByHand() {
        Screen s = new Screen().click("Add host");
        // The Port field starts at "9777". Back closes the sheet, which is checked by the "[Host:"
        // field being absent from the dump.
        assertEquals("9777", s.field("Port").getText().toString());
        assertFalse(s.back().dump().contains("[Host:"));
        String d = sheet(s, "  Den  ", " 127.0.0.1 ", "47001").waitFor("Request access from Den?").dump();
        assertTrue(d, d.contains("Address: 127.0.0.1:47001") && !d.contains("[Host:"));
        s.click("Request access").waitFor("Disconnect").click("Disconnect");
        // An empty name is still accepted. After the first request was granted, this second
        // connect goes straight to Disconnect with no request dialog.
        sheet(s, "", "127.0.0.1", "47001").waitFor("Disconnect");
    }

    // An empty host or a port outside 1..65535 is refused and nothing starts; 65535 is taken.
    @Test
    public void refusesBadHostAndPort() {
        Screen s = new Screen().click("Add host");
        for (String port : new String[] {"0", "65536", "x"}) {
            // Each round checks that a blank host " " is refused with a valid port, then tries one
            // bad port. 0 and 65536 lie outside 1..65535, and "x" is not a number.
            s.type("Host", " ").type("Port", "47001").click("Connect").waitFor("Enter a host address");
            s.type("Host", "127.0.0.1").type("Port", port).click("Connect").waitFor("Port must be a number from 1 to 65535");
        }
        assertFalse(s.dump().contains("Request access"));
        s.type("Port", "65535").click("Connect").waitFor("Request access from 127.0.0.1?");
    }

    // Rename a known host in its details; Cancel and Back change nothing.
    @Test
    public void renamesKnownHost() {
        KnownHostStore store = new KnownHostStore(RuntimeEnvironment.getApplication());
        store.save(new KnownHost("127.0.0.1", 47001, "Den PC", "ab12", false));
        Screen s = new Screen();
        // Cancel and the back key leave "Den PC" stored, so each next round starts from the
        // original name. The Save round comes last.
        for (String close : new String[] {"Cancel", "back", "Save"}) {
            String d = s.click("Details").dump();
            assertTrue(d, d.contains("Address: 127.0.0.1:47001\nFingerprint: ab12\n[Name: Den PC]"));
            s.type("Name", "Study");
            if (close.equals("back")) s.back(); else s.click(close);
            assertFalse(s.dump().contains("Fingerprint"));
            if (!close.equals("Save")) assertEquals("Den PC", store.get("127.0.0.1", 47001).getName());
        }
        assertEquals(new KnownHost("127.0.0.1", 47001, "Study", "ab12", false), store.get("127.0.0.1", 47001));
        assertTrue(s.dump().contains("Study\n127.0.0.1:47001"));
    }
}
