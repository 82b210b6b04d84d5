package unnamed;

import android.content.Context;
import android.hardware.lights.Light;
import android.hardware.lights.LightsManager;
import android.hardware.lights.LightsRequest;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.os.VibratorManager;

import io.unom.punktfunk.kit.NativeBridge;

import java.util.List;

/** Plays the host's rumble on the device's vibrators until running is cleared. */
public final class GamepadFeedback {
    public volatile boolean running = true;
    public Thread rumbleThread;
    public Thread lightThread;
    public VibratorManager vibratorManager;
    public int[] vibratorIds;
    public LightsManager.LightsSession lightsSession;
    public List<Light> lights;
    public LightsRequest lightsRequest;

    public GamepadFeedback(Context context, long handle) {
        VibratorManager manager = context.getSystemService(VibratorManager.class);
        this.vibratorManager = manager;
        this.vibratorIds = manager.getVibratorIds();
        this.rumbleThread = new Thread(() -> rumble(manager, handle));
        this.rumbleThread.start();
    }

    private void rumble(VibratorManager manager, long handle) {
        while (this.running) {
            // Each command is the low and the high motor's strength, 0 to 65535; null after 100 ms
            // without one.
            int[] strengths = NativeBridge.INSTANCE.nativeWaitRumble(handle, 100);
            if (strengths == null || !this.running) {
                continue;
            }
            int strongest = Math.max(strengths[0], strengths[1]);
            if (strongest == 0) {
                manager.cancel();
            } else {
                // A command lasts until the next one replaces it, so the one-shot is long.
                manager.vibrate(CombinedVibration.createParallel(VibrationEffect.createOneShot(60000, Math.max(1, strongest * 255 / 65535))));
            }
        }
    }
}
