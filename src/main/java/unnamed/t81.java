package unnamed;

/** An empty callback (kind 27: the read-only field's onValueChange). */
public final class t81 implements j60 {
    public final int kind;

    public t81(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        return xq1.a;
    }
}
