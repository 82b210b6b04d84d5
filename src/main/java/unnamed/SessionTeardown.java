/*
 * Ends a streaming session, in a fixed order. It sets the stopped flag and stops the rumble and
 * light threads of the gamepad feedback. It releases vibrator and lights resources, resets any
 * live gamepad state on the activity, and re-shows window insets and clears a window flag. It then
 * stops the mic, audio and video streams for the session handle and closes it. The step-by-step
 * try blocks keep one failing release from skipping the ones after it.
 */
package unnamed;

import android.hardware.lights.LightsManager;
import android.os.VibratorManager;
import android.view.Window;
import android.view.WindowInsetsController;

import io.unom.punktfunk.MainActivity;
import io.unom.punktfunk.kit.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionTeardown implements dw {
    /**
     * Set to true at the very start of a(); as an AtomicBoolean it can be read from other threads.
     */
    public final AtomicBoolean $stopped;
    public final GamepadFeedback $streamState$inlined;
    public final MainActivity $activity;
    public final lu1 $insetsHolder;
    public final Window $window;
    public final long $sessionHandle$inlined;

    public SessionTeardown(AtomicBoolean stopped, GamepadFeedback streamState, MainActivity activity, lu1 insetsHolder, Window window, long sessionHandle) {
        this.$stopped = stopped;
        this.$streamState$inlined = streamState;
        this.$activity = activity;
        this.$insetsHolder = insetsHolder;
        this.$window = window;
        this.$sessionHandle$inlined = sessionHandle;
    }

    @Override
    public final void a() {
        this.$stopped.set(true);
        GamepadFeedback feedback = this.$streamState$inlined;
        // running is cleared and both threads are interrupted before any join, so neither join is
        // reached before both threads have been signalled.
        feedback.running = false;
        Thread thread = feedback.rumbleThread;
        if (thread != null) {
            thread.interrupt();
        }
        Thread thread2 = feedback.lightThread;
        if (thread2 != null) {
            thread2.interrupt();
        }
        try {
            VibratorManager vibratorManager = feedback.vibratorManager;
            if (vibratorManager != null) {
                // Vibration is cancelled inside its own try, so an exception here still lets the
                // joins below run.
                vibratorManager.cancel();
            }
        } catch (Throwable ignored) {
        }
        try {
            Thread thread3 = feedback.rumbleThread;
            if (thread3 != null) {
                // join has no timeout, so a() blocks until the rumble thread ends; an interrupt of
                // the calling thread is swallowed by the catch.
                thread3.join();
            }
        } catch (Throwable ignored) {
        }
        try {
            Thread thread4 = feedback.lightThread;
            if (thread4 != null) {
                thread4.join();
            }
        } catch (Throwable ignored) {
        }
        // The thread references are dropped only after both joins, so a failed join still leaves
        // the fields cleared.
        feedback.rumbleThread = null;
        feedback.lightThread = null;
        try {
            LightsManager.LightsSession lightsSession = feedback.lightsSession;
            if (lightsSession != null) {
                lightsSession.close();
            }
        } catch (Throwable ignored) {
        }
        feedback.lightsSession = null;
        feedback.lights = null;
        feedback.lightsRequest = null;
        feedback.vibratorManager = null;
        // The id list is reset to an empty array rather than null.
        feedback.vibratorIds = new int[0];
        MainActivity mainActivity = this.$activity;
        if (mainActivity != null) {
            GamepadState gamepadState = mainActivity.gamepadState;
            if (gamepadState != null) {
                // Axes 0 through 5 are each set to 0, which covers six axes.
                for (int axis = 0; axis < 6; axis++) {
                    gamepadState.setAxis(axis, 0);
                }
                // Release any d-pad direction that is still held.
                int hatX = gamepadState.hatX;
                // Only the direction matching the current sign is released: hatX = -1 releases
                // code 4, hatX = 1 releases code 8, and hatX = 0 releases nothing. hatY uses codes
                // 1 and 2 the same way.
                if (hatX < 0) {
                    gamepadState.setDpad(4, false);
                } else if (hatX > 0) {
                    gamepadState.setDpad(8, false);
                }
                int hatY = gamepadState.hatY;
                if (hatY < 0) {
                    gamepadState.setDpad(1, false);
                } else if (hatY > 0) {
                    gamepadState.setDpad(2, false);
                }
                // Both hat values are zeroed after release, so a second teardown releases nothing.
                gamepadState.hatX = 0;
                gamepadState.hatY = 0;
            }
        }
        if (mainActivity != null) {
            // gamepadState is cleared and sessionHandle set to 0 on the activity, while this
            // object keeps its own copy of the handle for the native calls below.
            mainActivity.gamepadState = null;
        }
        if (mainActivity != null) {
            mainActivity.sessionHandle = 0L;
        }
        lu1 insetsHolder = this.$insetsHolder;
        // The insets controller is reached through insetsHolder.a.e and asked to show the inset
        // types in mask 519.
        if (insetsHolder != null) {
            ((WindowInsetsController) insetsHolder.a.e).show(519);
        }
        Window window = this.$window;
        if (window != null) {
            // The flag with value 128 is cleared on the window, and only when a window was
            // captured.
            window.clearFlags(128);
        }
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        // The three streams are stopped with the same handle, mic first, then audio, then video,
        // and nativeClose runs last.
        nativeBridge.nativeStopMic(this.$sessionHandle$inlined);
        nativeBridge.nativeStopAudio(this.$sessionHandle$inlined);
        nativeBridge.nativeStopVideo(this.$sessionHandle$inlined);
        nativeBridge.nativeClose(this.$sessionHandle$inlined);
    }
}
