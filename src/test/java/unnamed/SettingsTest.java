/*
 * Checks the stream settings screen end to end and the per-kind behaviour of SettingsUpdater. The
 * first test picks each dropdown value in the UI, reads the values back in a second activity, then
 * connects and compares what NativeBridge recorded for the session. The second test drives
 * SettingsUpdater directly against a state and an update list.
 */
package unnamed;

import static org.junit.Assert.*;

import io.unom.punktfunk.kit.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Pairs of dropdown hint and option label: even index is the field, the next is the choice.
     */
    private static final String[] CHOICES = {"Resolution", "1280x720", "Bitrate", "40 Mbps", "Audio channels", "5.1", "Compositor", "Quality", "Gamepad", "DualShock", "Microphone", "On"};

    // Stream settings: chosen in dropdowns, kept in preferences, sent on the next connect.
    @Test
    public void settingsAreKeptAndSent() {
        Screen s = new Screen().click("Settings");
        for (int i = 0; i < CHOICES.length; i += 2) {
            // Clicking the hint opens the dropdown, since button() also matches a field by its
            // hint; the option is then clicked as a button.
            s.click(CHOICES[i]).click(CHOICES[i + 1]);
            String d = s.dump();
            // After choosing, the field shows the value and the option button is gone, so the
            // dropdown has closed.
            assertTrue(d, d.contains("[" + CHOICES[i] + ": " + CHOICES[i + 1] + "]") && !d.contains("(" + CHOICES[i + 1] + ")"));
        }
        s.back().waitFor("Add host");
        // A new activity, so these values can only come from what was saved.
        Screen next = new Screen().click("Settings");
        for (int i = 0; i < CHOICES.length; i += 2) {
            assertEquals(CHOICES[i + 1], next.field(CHOICES[i]).getText().toString());
        }
        next.click("Done").announce(Screen.host("den")).click("Connect").click("Trust and connect").waitFor("Disconnect");
        NativeBridge.Session t = NativeBridge.INSTANCE.getSessions().get(next.activity.sessionHandle);
        int hz = Math.round(next.activity.getWindowManager().getDefaultDisplay().getRefreshRate());
        // Field order is width, height, refresh rate, bitrate, compositor, audio channels,
        // gamepad, mic: 40 Mbps is 40000 kbps, "5.1" is 6 channels, Quality and DualShock are 2,
        // and hz is the display refresh rate rounded.
        assertEquals(List.of(1280, 720, hz, 40000, 2, 6, 2, true), List.of(t.getWidth(), t.getHeight(), t.getHz(), t.getBitrateKbps(), t.getCompositor(), t.getAudioChannels(), t.getGamepad(), t.getMic()));
    }

    // SettingsUpdater: each kind replaces only its own field, in the state and for onUpdate.
    @Test
    public void eachKindReplacesOnlyItsField() {
        // Each row is kind, the value handed to i(), and the expected spec; all start from (1..7,
        // false, false, false). Kind 1 with Pair(9, 8) replaces the first two fields, giving (9,
        // 8, 3, ...).
        Object[][] cases = {
            {0, true, new HostSpec(1, 2, 3, 4, 5, 6, 7, false, true, false)},
            {1, new Pair(9, 8), new HostSpec(9, 8, 3, 4, 5, 6, 7, false, false, false)},
            {2, 9, new HostSpec(1, 2, 9, 4, 5, 6, 7, false, false, false)},
            {3, 9, new HostSpec(1, 2, 3, 9, 5, 6, 7, false, false, false)},
            {4, true, new HostSpec(1, 2, 3, 4, 5, 6, 7, false, false, true)},
            {5, 9, new HostSpec(1, 2, 3, 4, 5, 6, 9, false, false, false)},
            {6, 9, new HostSpec(1, 2, 3, 4, 9, 6, 7, false, false, false)},
            {7, 9, new HostSpec(1, 2, 3, 4, 5, 9, 7, false, false, false)},
            {8, true, new HostSpec(1, 2, 3, 4, 5, 6, 7, true, false, false)}};
        for (Object[] c : cases) {
            MutableValue<HostSpec> state = MutableStateFactory.mutableStateOf(new HostSpec(1, 2, 3, 4, 5, 6, 7, false, false, false));
            List<Object> updates = new ArrayList<>();
            new SettingsUpdater((Integer) c[0], updates::add, state).i(c[1]);
            // Both the state afterwards and the first value passed to onUpdate must equal the
            // expected spec.
            assertEquals(List.of(c[2], c[2]), List.of(state.getValue(), updates.get(0)));
        }
    }
}
