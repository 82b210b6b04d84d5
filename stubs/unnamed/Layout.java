/*
 * UI stand-in: Compose's layout, modifier, measure, node and animation types. They only exist and
 * carry their values; the stand-in draws nothing for them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

class Modifier {
    final Modifier outer;
    final Object value;

    Modifier(Modifier outer, Object value) {
        this.outer = outer;
        this.value = value;
    }
}

final class ModifierRoot {
    static final Modifier INSTANCE = new Modifier(null, null);
}

final class ConsentModals {
    static final Modifier fillMaxSize = new Modifier(ModifierRoot.INSTANCE, "fillMaxSize");
}

final class Alignments {
    static final Object boxAlignment = "TopStart";
    static final Object overlayAlignment = "BottomEnd";

    static Modifier align(Modifier modifier, Object alignment) {
        return new Modifier(modifier, alignment);
    }
}

final class MeasurePolicy {
    final Object alignment;

    MeasurePolicy(Object alignment) {
        this.alignment = alignment;
    }
}

final class BoxLayouts {
    /**
     * Ignores propagateMinConstraints, which Compose's Box measure policy uses to pass the
     * incoming minimum constraints on to its children.
     */
    static MeasurePolicy rememberMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(alignment);
    }
}

final class LocalContext {
    static final Object key = new Object();
}

final class LocalMap {
}

final class NodeModifier {
    final Modifier modifier;

    NodeModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}

final class ComposedModifiers {
    static NodeModifier materialize(Composer composer, Modifier modifier) {
        return new NodeModifier(modifier);
    }
}

final class ComposableSingletons {
    static final ComposableSingletons instance = new ComposableSingletons();
}

final class NodeFactory {
}

final class NodeSetters {
    static final NodeFactory constructor = new NodeFactory();
    static final Object setMeasurePolicy = "measurePolicy";
    static final Object setLocals = "locals";
    static final Object setKeyHash = "keyHash";
    static final Object applyKeyHash = "applyKeyHash";
    static final Object setModifier = "modifier";
}

final class Updater {
    /**
     * An empty body in this stub, unlike Compose's Updater.set, which applies the value to the
     * node through the setter when it differs from the last one.
     */
    static void set(Object setter, Composer composer, Object value) {
    }

    static void init(Composer composer, Object setter) {
    }
}

/** Grid cells. */
final class ComposeBlock {
}

final class Margin {
    final float start;
    final float top;
    final float end;
    final float bottom;

    Margin(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

/** An arrangement with its spacing. */
final class ParamsA {
    final float space;
    final ParamsC alignment;

    ParamsA(float space, ParamsC alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}

final class ParamsC {
    final int kind;

    ParamsC(int kind) {
        this.kind = kind;
    }
}

/** Enter and exit transitions. */
final class TextFieldStyle {
    final TextFieldParams params;
    final TextFieldStyle next;

    TextFieldStyle(TextFieldParams params) {
        this(params, null);
    }

    private TextFieldStyle(TextFieldParams params, TextFieldStyle next) {
        this.params = params;
        this.next = next;
    }

    TextFieldStyle plus(TextFieldStyle other) {
        return new TextFieldStyle(params, other);
    }
}

final class TextFieldParams {
    final Animation scale;

    TextFieldParams(Object fade, Object slide, Object changeSize, Animation scale, Object extra, int mask) {
        this.scale = scale;
    }
}

final class Animation {
    final float initialScale;
    final long origin;
    final Object spec;

    Animation(float initialScale, long origin, Object spec) {
        this.initialScale = initialScale;
        this.origin = origin;
        this.spec = spec;
    }
}

final class ColorsKt {
    static final long defaultOrigin = 0L;
}

final class TextStyles {
    static TextFieldStyle fadeIn(Object spec, int mask) {
        return new TextFieldStyle(null);
    }

    static TextFieldStyle expandIn(Object spec, int mask) {
        return new TextFieldStyle(null);
    }

    static TextFieldStyle fadeOut(Object spec, int mask) {
        return new TextFieldStyle(null);
    }
}

/** The sheet's state. */
final class StatusFlag {
}

/** Content lambda. */
final class ComposableLambda implements Function2 {
    final Function2 body;

    ComposableLambda(Function2 body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return body.invoke(composer, flags);
    }
}

final class ComposableLambdaKt {
    /**
     * Ignores key and builds a new lambda on each call, unlike Compose, which remembers it in the
     * composition.
     */
    static ComposableLambda rememberComposableLambda(int key, Function2 body, Composer composer) {
        return new ComposableLambda(body);
    }
}

final class ComposableLambdas {
    static Function2<Object, Object, Object> composableLambda(int key, Function2 body, Composer composer) {
        return body;
    }

    static Modifier padding(Modifier modifier, float all) {
        return new Modifier(modifier, all);
    }

    /**
     * Returns the stiffness alone and drops dampingRatio and visibilityThreshold, where Compose's
     * spring returns a SpringSpec holding all three.
     */
    static Object spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return stiffness;
    }
}
