/*
 * Holds a fixed string and draws it as one text element into the Composer passed first. kind is
 * stored but not read here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws one text (kind 4: the dropdown field's label). */
public final class TextContent implements Function2 {
    public final String $text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.$text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Composer) obj).text(this.$text);
        return Unit.INSTANCE;
    }
}
