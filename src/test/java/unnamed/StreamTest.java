/*
 * Covers a streaming session's start and teardown through NativeBridge, which records per-session
 * flags, buttons and axes. The second test runs SessionTeardown directly on a session opened
 * without the UI and reads the buttons it leaves.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.InputDevice;
import android.view.MotionEvent;

import io.unom.punktfunk.MainActivity;
import io.unom.punktfunk.kit.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    private static boolean screenOn(MainActivity a) {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
        return (a.getWindow().getAttributes().flags & 128) != 0;
    }

    // Streaming session: started on connect, joystick reaches the host, Disconnect undoes it all.
    @Test
    public void streamStartsAndTearsDown() {
        Screen s = new Screen().announce(Screen.host("den")).click("Connect").click("Trust and connect").waitFor("Disconnect");
        MainActivity a = s.activity;
        NativeBridge.Session t = NativeBridge.INSTANCE.getSessions().get(a.sessionHandle);
        assertTrue(a.gamepadState != null && screenOn(a) && t.getVideo() && t.getAudio() && !t.getMic());
        // Queues a rumble command as if sent by the host; the wait below passes once the app has
        // taken it through nativeWaitRumble.
        t.getRumble().add(new int[] {65535, 0});
        s.waitUntil(() -> t.getRumble().isEmpty());
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.setAxisValue(MotionEvent.AXIS_X, 0.5f);
        c.setAxisValue(MotionEvent.AXIS_HAT_X, -1);
        c.setAxisValue(MotionEvent.AXIS_RTRIGGER, 1);
        // One joystick pointer moved to X 0.5, hat X -1 and right trigger 1.
        a.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] {new MotionEvent.PointerProperties()}, new MotionEvent.PointerCoords[] {c}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_JOYSTICK, 0));
        // Hat left becomes button bit 4; X 0.5 becomes 16384 in the first axis slot and the full
        // right trigger 32767 in the last.
        assertEquals(4, t.getButtons());
        assertArrayEquals(new int[] {16384, 0, 0, 0, 0, 32767}, t.getAxes());
        s.click("Disconnect").waitFor("Den PC");
        assertTrue(a.sessionHandle == 0 && a.gamepadState == null && !screenOn(a) && t.getClosed() && !t.getVideo() && !t.getAudio());
        // Teardown leaves all six axes at zero and no buttons held.
        assertArrayEquals(new int[6], t.getAxes());
        assertEquals(0, t.getButtons());
    }

    // Teardown releases the held hat bit by sign: -X 4, +X 8, -Y 1, +Y 2.
    @Test
    public void teardownReleasesHatBySign() {
        MainActivity a = new Screen().activity;
        // Each case is hat X, hat Y and the buttons left after teardown, starting from all four
        // d-pad bits (15): -X and +Y release 4 and 2, leaving 9; +X and -Y release 8 and 1,
        // leaving 6.
        int[][] cases = {{-1, 1, 9}, {1, -1, 6}};
        for (int[] c : cases) {
            long h = NativeBridge.INSTANCE.nativeConnect("127.0.0.1", 47001, 1, 1, 1, "c", "k", "", 1, 0, 0, true, 2, 0);
            a.gamepadState = new GamepadState(h);
            a.gamepadState.setDpad(15, true);
            a.gamepadState.hatX = c[0];
            a.gamepadState.hatY = c[1];
            new SessionTeardown(new AtomicBoolean(), new GamepadFeedback(a, h), a, null, null, h).a();
            assertEquals(c[2], NativeBridge.INSTANCE.getSessions().get(h).getButtons());
        }
    }
}
