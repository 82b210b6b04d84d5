/*
 * UI stand-in for Compose material3 and foundation containers (dialog, bottom sheet, lazy grid,
 * animated visibility, icons) and state helpers: each draws its parts as real Android views in order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;

final class MutableStateFactory {
    static <T> MutableValue<T> mutableStateOf(T value) {
        return new MutableValue<>(value);
    }
}

/** A saver or activity-result contract by kind: 0 the empty-slot sentinel, 9 request a permission. */
final class StateSaver implements jh1 {
    final int kind;

    StateSaver(int kind) {
        this.kind = kind;
    }
}

final class StateHelper {
    /** Remembers an activity-result launcher whose result reaches onResult. */
    static FlowState rememberFlow(StateSaver contract, ResultSink onResult, Composer composer, int flags) {
        Object stored = composer.rememberedValue();
        if (stored == SaverDefaults.EMPTY) {
            stored = new FlowState(composer.context);
            composer.updateRememberedValue(stored);
        }
        FlowState launcher = (FlowState) stored;
        launcher.onResult = onResult;
        return launcher;
    }
}

/** The lazy grid's scope (its items) and an item's scope. */
final class mh0 {
    final ArrayList<Function2> items = new ArrayList<>();

    void item(Function2 content) {
        items.add(content);
    }

    void items(int count, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            Integer index = i;
            items.add((composer, flags) -> itemContent.invoke(this, index, composer, 0));
        }
    }
}

final class ScaffoldKt {
    /** A vertical list of the grid's items, each in a group keyed by its index. */
    static void verticalGrid(ComposeBlock cells, Modifier modifier, Object state, Margin contentPadding, ParamsA horizontal, ParamsA vertical, Object fling, boolean userScroll, Object overscroll, ResultSink content, Composer composer, int flags) {
        mh0 scope = new mh0();
        content.deliver(scope);
        composer.push(false);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startReplaceGroup(i);
            scope.items.get(i).invoke(composer, 0);
            composer.end(false);
        }
        composer.pop();
    }
}

final class ConnectionBanner {
    static StatusFlag rememberSheetState(Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == SaverDefaults.EMPTY) {
            stored = new StatusFlag();
            composer.updateRememberedValue(stored);
        }
        return (StatusFlag) stored;
    }

    /** A bottom sheet over the page; Back calls onDismiss. */
    static void showSheet(Function0 onDismiss, Object modifier, StatusFlag state, float maxWidth, boolean gestures, Object shape, long container, long content, long tonal, Object scrim, Object dragHandle, Object insets, Function2 body, Composer composer, int flags) {
        composer.onBack(onDismiss);
        composer.pushOverlay(true);
        body.invoke(composer, 0);
        composer.pop();
    }
}

final class DialogHost {
    static final Function2<Object, Object, Object> trustNewIcon = icon(0xFF2E7D32);
    static final Function2<Object, Object, Object> fpChangedIcon = icon(0xFFC62828);
    static final Function2<Object, Object, Object> requestAccessIcon = icon(0xFF1565C0);
    static final Function2<Object, Object, Object> pairIcon = icon(0xFF6A1B9A);
    static final Function2<Object, Object, Object> pendingRequestIcon = icon(0xFFF9A825);
    static final Function2<Object, Object, Object> knownHostIcon = icon(0xFF00838F);
    /** The waiting dialog's confirm slot: a progress mark. */
    static final Function2<Object, Object, Object> pendingRequestConfirm = icon(0xFF9E9E9E);

    private static Function2<Object, Object, Object> icon(int color) {
        return (composer, flags) -> ((Composer) composer).square(color);
    }

    /** An alert dialog over the page: icon, title, text and the two buttons; Back calls onDismiss. */
    static void alertDialog(Function0 onDismiss, Function2 confirmButton, Object modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, long container, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int flags) {
        composer.onBack(onDismiss);
        composer.pushOverlay(false);
        for (Function2 part : new Function2[]{icon, title, text, dismissButton, confirmButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.pop();
    }

    static void animatedVisibility(Modifier modifier, TextFieldStyle enter, TextFieldStyle exit, String label, Function2 content, Composer composer, int flags) {
        content.invoke(composer, 0);
    }

    static Job launch(CoroutineScope scope, Object context, SuspendFunction2 block, int mask) {
        return EffectHelper.launch(scope, block);
    }
}
