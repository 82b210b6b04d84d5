package unnamed;

import kotlin.Unit;

/** An empty callback (kind 27: the read-only field's onValueChange). */
public final class IgnoredValueChange implements j60 {
    public final int kind;

    public IgnoredValueChange(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        return Unit.INSTANCE;
    }
}
