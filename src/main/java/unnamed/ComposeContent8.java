package unnamed;

import io.unom.punktfunk.kit.discovery.HostDiscovery;

/** The waiting dialog's "Cancel" button. */
public final class ComposeContent8 implements n60 {
    public final LambdaClass2 $cancel;

    public ComposeContent8(ConnectionFlags flags, HostDiscovery discovery, MutableValue pendingRequest, MutableValue connecting) {
        this.$cancel = new LambdaClass2(flags, discovery, pendingRequest, connecting, 0);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((k70) obj).button("Cancel", true, this.$cancel);
        return xq1.a;
    }
}
