package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import io.unom.punktfunk.MainActivity;
import io.unom.punktfunk.kit.NativeBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's root: the host list, the settings screen or a running stream. Each screen sits in its
 * own replace group, so leaving one forgets it and disposes its effects. As onUpdate of the
 * settings it saves the spec to the app's preferences.
 */
public final class AppRoot implements Function2, j60 {
    public final MainActivity $activity;

    public AppRoot(MainActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        composer.startRestartGroup(-1047720101);
        Object L = composer.rememberedValue();
        if (L == xn.a) {
            L = MutableStateFactory.mutableStateOf(load());
            composer.updateRememberedValue(L);
        }
        MutableValue spec = (MutableValue) L;
        Object L2 = composer.rememberedValue();
        if (L2 == xn.a) {
            // null is the host list, "settings" the settings screen, a Long the stream of that
            // session handle.
            L2 = MutableStateFactory.mutableStateOf(null);
            composer.updateRememberedValue(L2);
        }
        MutableValue screen = (MutableValue) L2;
        Object current = screen.getValue();
        Function0<Unit> home = () -> {
            screen.setValue(null);
            return Unit.INSTANCE;
        };
        if (current == null) {
            composer.startReplaceGroup(1);
            composer.button("Settings", true, () -> {
                screen.setValue("settings");
                return Unit.INSTANCE;
            });
            HostDiscoveryScreenKt.HostDiscoveryContent((HostSpec) spec.getValue(), handle -> {
                screen.setValue(handle);
                return Unit.INSTANCE;
            }, composer, 0);
        } else if (current instanceof Long) {
            composer.startReplaceGroup(2);
            long handle = (Long) current;
            HostSpec started = (HostSpec) spec.getValue();
            EffectHelper.disposableEffect(current, c -> startStream(handle, started), composer);
            composer.onBack(home);
            composer.text("Streaming, session " + handle);
            composer.button("Disconnect", true, home);
        } else {
            composer.startReplaceGroup(3);
            // Registered before the panels, so an open menu's dismiss wins.
            composer.onBack(home);
            HostSpec s = (HostSpec) spec.getValue();
            panel(composer, spec, "Resolution", 1, new Pair(s.width, s.height), "Display", new Pair(0, 0), "1280x720", new Pair(1280, 720), "1920x1080", new Pair(1920, 1080), "2560x1440", new Pair(2560, 1440), "3840x2160", new Pair(3840, 2160));
            panel(composer, spec, "Refresh rate", 2, s.hz, "Display", 0, "30 Hz", 30, "60 Hz", 60, "90 Hz", 90, "120 Hz", 120);
            panel(composer, spec, "Bitrate", 3, s.bitrateKbps, "5 Mbps", 5000, "10 Mbps", 10000, "20 Mbps", 20000, "40 Mbps", 40000, "80 Mbps", 80000);
            panel(composer, spec, "Audio channels", 5, s.audioChannels, "Stereo", 2, "5.1", 6, "7.1", 8);
            panel(composer, spec, "Compositor", 6, s.compositor, "Auto", 0, "Low latency", 1, "Quality", 2);
            panel(composer, spec, "Gamepad", 7, s.gamepad, "Off", 0, "Xbox", 1, "DualShock", 2);
            panel(composer, spec, "Stats overlay", 0, s.statsHudEnabled, "Off", false, "On", true);
            panel(composer, spec, "Trackpad mode", 4, s.trackpadMode, "Off", false, "On", true);
            panel(composer, spec, "Microphone", 8, s.micEnabled, "Off", false, "On", true);
            composer.button("Done", true, home);
        }
        composer.end(false);
        composer.endRestartGroup().block = this;
        return Unit.INSTANCE;
    }

    // One dropdown; options alternate label and value, and the title is the current value's label.
    private void panel(Composer composer, MutableValue spec, String name, int kind, Object current, Object... options) {
        Object L = composer.rememberedValue();
        if (L == xn.a) {
            L = MutableStateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(L);
        }
        MutableValue expanded = (MutableValue) L;
        List items = new ArrayList();
        String title = "";
        for (int k = 0; k < options.length; k += 2) {
            items.add(new Pair(options[k], options[k + 1]));
            if (options[k + 1].equals(current)) {
                title = (String) options[k];
            }
        }
        w10.box(expanded, true, composer, new SettingsPanel(title, name, expanded, items, new SettingsUpdater(kind, this, spec)));
    }

    // What SessionTeardown undoes, in the opposite order.
    private dw startStream(long handle, HostSpec spec) {
        MainActivity activity = this.$activity;
        activity.sessionHandle = handle;
        activity.gamepadState = new GamepadState(handle);
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lu1 insets = new lu1(window);
        insets.hide(WindowInsets.Type.systemBars());
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        nativeBridge.nativeStartVideo(handle);
        nativeBridge.nativeStartAudio(handle);
        if (spec.micEnabled) {
            nativeBridge.nativeStartMic(handle);
        }
        return new SessionTeardown(new AtomicBoolean(), new GamepadFeedback(activity, handle), activity, insets, window, handle);
    }

    private SharedPreferences prefs() {
        return this.$activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    // 0 for width, height and hz means the display's.
    private HostSpec load() {
        SharedPreferences p = prefs();
        return new HostSpec(p.getInt("width", 0), p.getInt("height", 0), p.getInt("hz", 0), p.getInt("bitrateKbps", 20000), p.getInt("compositor", 0), p.getInt("gamepad", 1), p.getInt("audioChannels", 2), p.getBoolean("micEnabled", false), p.getBoolean("statsHudEnabled", false), p.getBoolean("trackpadMode", false));
    }

    @Override
    public final Object i(Object obj) {
        HostSpec s = (HostSpec) obj;
        prefs().edit().putInt("width", s.width).putInt("height", s.height).putInt("hz", s.hz).putInt("bitrateKbps", s.bitrateKbps).putInt("compositor", s.compositor).putInt("gamepad", s.gamepad).putInt("audioChannels", s.audioChannels)
                .putBoolean("micEnabled", s.micEnabled).putBoolean("statsHudEnabled", s.statsHudEnabled).putBoolean("trackpadMode", s.trackpadMode).apply();
        return Unit.INSTANCE;
    }
}
