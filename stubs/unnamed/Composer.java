/*
 * UI stand-in for Jetpack Compose's runtime Composer (Compose is not served from Maven Central).
 * It keeps remembered slots per group, re-runs the outermost restart block when a state changes,
 * disposes what a forgotten group held, and draws immediately: each UI call appends real Android
 * views to the current container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The one composition of the running activity; state changes recompose it. */
    static Composer current;

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<dw> onForget = new ArrayList<>();
        ScopeHolder holder;
        int slot;
        int child;

        Group(int key) {
            this.key = key;
        }
    }

    /** A slot entry that is disposed when its group leaves the composition. */
    static final class Effect {
        Object key;
        dw onForget;
    }

    public boolean inserting;
    public long compoundKeyHash;
    public final Context context;
    public final ViewGroup root;
    /** The page scrolls; dialogs and sheets are drawn over it, in view. */
    final FrameLayout window;
    private final FrameLayout overlay;
    private final Function2 content;
    private final Group top = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> containers = new ArrayDeque<>();
    private final ArrayList<Function0<?>> backHandlers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    Composer(Context context, Function2 content) {
        this.context = context;
        this.content = content;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.root = column;
        ScrollView page = new ScrollView(context);
        page.addView(column);
        this.overlay = new FrameLayout(context);
        this.window = new FrameLayout(context);
        window.addView(page);
        window.addView(overlay);
    }

    /** Shows content in the activity and composes it for the first time. */
    public static Composer setContent(Activity activity, Function2 content) {
        Composer composer = new Composer(activity, content);
        current = composer;
        activity.setContentView(composer.window);
        composer.compose();
        return composer;
    }

    /** Schedules one recomposition of the current composition on the main looper. */
    static void invalidate() {
        Composer composer = current;
        if (composer != null) {
            synchronized (composer) {
                if (composer.scheduled) {
                    return;
                }
                composer.scheduled = true;
            }
            composer.handler.post(composer::compose);
        }
    }

    /** Clears the root view and re-runs the outermost restart block. */
    final void compose() {
        synchronized (this) {
            scheduled = false;
        }
        if (current != this) {
            return;
        }
        root.removeAllViews();
        overlay.removeAllViews();
        overlay.setBackground(null);
        overlay.setClickable(false);
        containers.clear();
        containers.push(root);
        backHandlers.clear();
        groups.clear();
        groups.push(top);
        top.slot = 0;
        top.child = 0;
        Function2 block = top.children.isEmpty() || top.children.get(0).holder == null || top.children.get(0).holder.block == null ? content : top.children.get(0).holder.block;
        block.invoke(this, 1);
        trim(top);
    }

    /** Forgets every group: the activity is going away. */
    public final void dispose() {
        if (current == this) {
            current = null;
        }
        for (Group g : top.children) {
            forget(g);
        }
        top.children.clear();
    }

    private void start(int key) {
        Group parent = groups.peek();
        Group g = null;
        for (int i = parent.child; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                g = parent.children.get(i);
                // Groups passed over belong to a branch that is gone.
                for (int j = i - 1; j >= parent.child; j--) {
                    forget(parent.children.remove(j));
                }
                break;
            }
        }
        inserting = g == null;
        if (g == null) {
            g = new Group(key);
            parent.children.add(parent.child, g);
        }
        parent.child++;
        g.slot = 0;
        g.child = 0;
        groups.push(g);
        compoundKeyHash = compoundKeyHash * 31 + key;
    }

    private static void trim(Group g) {
        while (g.children.size() > g.child) {
            forget(g.children.remove(g.children.size() - 1));
        }
    }

    private static void forget(Group g) {
        for (Group child : g.children) {
            forget(child);
        }
        for (Object slot : g.slots) {
            if (slot instanceof Effect && ((Effect) slot).onForget != null) {
                ((Effect) slot).onForget.a();
            }
        }
        for (dw d : g.onForget) {
            d.a();
        }
    }

    /** Runs d when the current group leaves the composition. */
    final void onForget(dw d) {
        groups.peek().onForget.add(d);
    }

    public final Composer startRestartGroup(int key) {
        start(key);
        return this;
    }

    public final ScopeHolder endRestartGroup() {
        Group g = groups.peek();
        end(false);
        if (g.holder == null) {
            g.holder = new ScopeHolder();
        }
        return g.holder;
    }

    public final void startReplaceGroup(int key) {
        start(key);
    }

    public final void startReusableNode() {
        start(125);
    }

    public final void end(boolean node) {
        Group g = groups.pop();
        trim(g);
        inserting = false;
    }

    public final boolean shouldExecute(int flags, boolean mayExecute) {
        return true;
    }

    public final void skipToGroupEnd() {
    }

    public final void createNode(Object factory) {
    }

    public final void useNode() {
    }

    public final Object consume(Object key) {
        return key == LocalContext.key ? context : null;
    }

    public final LocalMap currentCompositionLocalMap() {
        return new LocalMap();
    }

    public final Object rememberedValue() {
        Group g = groups.peek();
        return g.slot < g.slots.size() ? g.slots.get(g.slot++) : slotAfterEnd(g);
    }

    private static Object slotAfterEnd(Group g) {
        g.slot++;
        return SaverDefaults.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Group g = groups.peek();
        while (g.slots.size() < g.slot) {
            g.slots.add(SaverDefaults.EMPTY);
        }
        g.slots.set(g.slot - 1, value);
    }

    public final boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored != SaverDefaults.EMPTY && Objects.equals(stored, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public final boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    // Drawing: each call appends a real view to the current container.

    public final ViewGroup container() {
        return containers.peek();
    }

    /** Appends view and returns it. */
    public final <V extends View> V add(V view) {
        container().addView(view);
        return view;
    }

    /** Appends a vertical container that later calls draw into, until pop(). */
    public final LinearLayout push(boolean bordered) {
        return push(container(), bordered);
    }

    /** Appends a dialog (centred) or sheet (at the bottom) over the page, dimming it; later calls draw into it until pop(). */
    public final LinearLayout pushOverlay(boolean sheet) {
        ScrollView box = new ScrollView(context);
        box.setPadding(sheet ? 0 : 32, 32, sheet ? 0 : 32, sheet ? 0 : 32);
        overlay.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, sheet ? Gravity.BOTTOM : Gravity.CENTER));
        overlay.setBackgroundColor(0x80000000);
        overlay.setClickable(true);
        return push(box, true);
    }

    private LinearLayout push(ViewGroup parent, boolean bordered) {
        LinearLayout column = new LinearLayout(context);
        parent.addView(column);
        column.setOrientation(LinearLayout.VERTICAL);
        if (bordered) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(0xFFFFFFFF);
            border.setStroke(2, 0xFF607D8B);
            column.setBackground(border);
            column.setPadding(16, 16, 16, 16);
        }
        containers.push(column);
        return column;
    }

    public final void pop() {
        containers.pop();
    }

    public final TextView text(CharSequence text) {
        TextView view = add(new TextView(context));
        view.setText(text);
        return view;
    }

    /** The texts that content draws, joined: a button's label. */
    public final String label(Function2 content) {
        LinearLayout scratch = new LinearLayout(context);
        containers.push(scratch);
        content.invoke(this, 0);
        containers.pop();
        StringBuilder label = new StringBuilder();
        for (int i = 0; i < scratch.getChildCount(); i++) {
            if (scratch.getChildAt(i) instanceof TextView) {
                label.append(label.length() > 0 ? " " : "").append(((TextView) scratch.getChildAt(i)).getText());
            }
        }
        return label.toString();
    }

    public final Button button(String label, boolean enabled, Function0<?> onClick) {
        Button view = add(new Button(context));
        view.setText(label);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        return view;
    }

    /** A text field showing value under its label (the hint while empty); typing hands the new text to onValueChange. */
    public final EditText field(String label, String value, boolean enabled, j60 onValueChange) {
        TextView name = text(label);
        name.setTextSize(12);
        name.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        EditText view = add(new EditText(context));
        view.setId(View.generateViewId());
        name.setLabelFor(view.getId());
        view.setHint(label);
        view.setText(value);
        view.setEnabled(enabled);
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(value)) {
                    onValueChange.i(s.toString());
                }
            }
        });
        return view;
    }

    /** An icon: a plain coloured square. */
    public final View square(int color) {
        View view = add(new View(context));
        view.setBackgroundColor(color);
        view.setLayoutParams(new LinearLayout.LayoutParams(48, 48));
        return view;
    }

    /** Back runs the handler registered last in this pass (the open dialog or sheet). */
    public final void onBack(Function0<?> handler) {
        backHandlers.add(handler);
    }

    public final boolean back() {
        if (backHandlers.isEmpty()) {
            return false;
        }
        backHandlers.get(backHandlers.size() - 1).invoke();
        return true;
    }
}
