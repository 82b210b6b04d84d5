/*
 * Test helper: constructing a Screen starts a fresh MainActivity, and the methods act on it as a
 * user would. Views are found by walking the window's view tree, buttons are clicked or field text
 * is set, and the main looper is run after each step. Host announcements use the host list in
 * NativeBridge and pass through Robolectric's shadowed NsdManager, first to the discovery
 * listeners and then to the resolve listeners. Waits poll a condition for up to 10 seconds.
 * Failures include dump(), the screen as text, and most methods return this so steps chain.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.unom.punktfunk.MainActivity;
import io.unom.punktfunk.kit.NativeBridge;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity under Robolectric as a user would; the network's part announces hosts over NSD. */
public final class Screen {
    /**
     * setup() takes the activity through create, start and resume and makes it visible; a second
     * Screen in the same test gets a new activity but the same application, so saved preferences
     * carry over.
     */
    public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    public final MainActivity activity = controller.get();

    /** Announces a host of the host list through the shadowed NsdManager, with its fingerprint. */
    public Screen announce(NativeBridge.Host host, String fingerprint) {
        NsdManager nsd = (NsdManager) activity.getSystemService(Context.NSD_SERVICE);
        // Discovery may register its listener after setup, so this waits (at most 10 s) until a
        // listener list for the service type exists and is non-empty.
        waitUntil(() -> listeners(nsd) != null && !listeners(nsd).isEmpty());
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(host.getName());
        info.setServiceType("_streamhost._udp");
        // The found callback carries only name and type; the resolve listeners looked up below are
        // those registered for this same info object, and address, port and attributes are filled
        // in before they are called.
        for (NsdManager.DiscoveryListener l : listeners(nsd)) {
            l.onServiceFound(info);
        }
        try {
            info.setHost(InetAddress.getByName(host.getAddress()));
        } catch (java.net.UnknownHostException e) {
            throw new IllegalStateException(e);
        }
        info.setPort(host.getPort());
        // Passing a fingerprint other than the host list's, as TrustTest does with "00ff",
        // announces the same host with a different fingerprint.
        info.setAttribute("fp", fingerprint);
        info.setAttribute("pair", host.getPairing() ? "1" : "0");
        for (NsdManager.ResolveListener l : shadowOf(nsd).getResolveListeners(info)) {
            l.onServiceResolved(info);
        }
        // Runs the posted UI work so the new host is on screen before returning.
        idle();
        return this;
    }

    public Screen announce(NativeBridge.Host host) {
        return announce(host, host.getFingerprint());
    }

    /** Announces every host of the host list to the discovery running now, if any. */
    public void announceAll() {
        // Only a null listener list skips this; an empty list still loops over every host, and
        // announce() then waits for a listener.
        if (listeners((NsdManager) activity.getSystemService(Context.NSD_SERVICE)) != null) {
            for (NativeBridge.Host host : NativeBridge.INSTANCE.getHosts()) {
                announce(host);
            }
        }
    }

    private static List<NsdManager.DiscoveryListener> listeners(NsdManager nsd) {
        return shadowOf(nsd).getDiscoveryListeners("_streamhost._udp");
    }

    /**
     * Unknown ids throw IllegalArgumentException with the id as message.
     */
    public static NativeBridge.Host host(String id) {
        for (NativeBridge.Host h : NativeBridge.INSTANCE.getHosts()) {
            if (h.getId().equals(id)) {
                return h;
            }
        }
        throw new IllegalArgumentException(id);
    }

    /** Runs the main looper until nothing is queued, giving background jobs time to post back. */
    public void idle() {
        // Five rounds of idle and 5 ms sleep give about 25 ms for work posted from other threads;
        // slower work needs waitUntil.
        for (int i = 0; i < 5; i++) {
            shadowOf(getMainLooper()).idle();
            sleep(5);
        }
    }

    public void waitUntil(BooleanSupplier condition) {
        // The condition is checked before each round, then the main looper runs and 10 ms pass; a
        // final idle() follows once it holds.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screen:\n" + dump());
            }
            shadowOf(getMainLooper()).idle();
        }
        idle();
    }

    public Screen waitFor(String text) {
        waitUntil(() -> dump().contains(text));
        return this;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<View> views() {
        List<View> all = new ArrayList<>();
        // Depth-first, parent before children, so button(text, n) counts matches in tree order.
        collect(activity.getWindow().getDecorView(), all);
        return all;
    }

    private static void collect(View v, List<View> all) {
        all.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), all);
            }
        }
    }

    /** The n-th (from 0) button labelled text, or the field with that hint (a dropdown). */
    public TextView button(String text, int n) {
        for (View v : views()) {
            // Because of the short-circuit &&, n is decremented only for matching views, so n
            // counts matches: with two host rows, button("Connect", 1) is the second Connect. A
            // hint that is null compares as "null".
            if ((v instanceof android.widget.Button && ((TextView) v).getText().toString().equals(text) || v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))) && n-- == 0) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no button " + text + "; screen:\n" + dump());
    }

    public Screen click(String text) {
        return click(text, 0);
    }

    public Screen click(String text, int n) {
        TextView b = button(text, n);
        // A disabled button fails the test with the screen rather than being clicked.
        if (!b.isEnabled()) {
            throw new AssertionError(text + " is disabled; screen:\n" + dump());
        }
        b.performClick();
        idle();
        return this;
    }

    public EditText field(String hint) {
        for (View v : views()) {
            // Returns the first field with that hint; there is no index as in button().
            if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no field " + hint + "; screen:\n" + dump());
    }

    public Screen type(String hint, String value) {
        // setText notifies the field's text watchers as typing would.
        field(hint).setText(value);
        idle();
        return this;
    }

    public Screen back() {
        activity.onBackPressed();
        idle();
        return this;
    }

    /** The visible texts, fields and buttons, one a line. */
    public String dump() {
        // Output forms the tests match on: a field as "[hint: text]", an enabled button as
        // "(label)", a disabled one as "(label, disabled)", any other text as a plain line.
        StringBuilder out = new StringBuilder();
        for (View v : views()) {
            // A field's label is printed with the field.
            if (v.getVisibility() != View.VISIBLE || !(v instanceof TextView) || v.getLabelFor() != View.NO_ID) {
                continue;
            }
            TextView t = (TextView) v;
            if (v instanceof EditText) {
                out.append('[').append(t.getHint()).append(": ").append(t.getText()).append("]\n");
            } else if (v instanceof android.widget.Button) {
                out.append('(').append(t.getText()).append(t.isEnabled() ? ")\n" : ", disabled)\n");
            } else {
                out.append(t.getText()).append('\n');
            }
        }
        return out.toString();
    }
}
