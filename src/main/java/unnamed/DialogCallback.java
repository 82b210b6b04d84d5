package unnamed;

import io.unom.punktfunk.kit.security.KnownHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the PAIR dialog's "Cancel" (disabled while submitting). Kind 2: the known-host dialog's
 * body. Kind 3: the discovery screen's restart block.
 */
public final class DialogCallback implements Function2 {
    public final int $kind;
    public final MutableValue $state;
    public final Object $target;
    public final ResultSink $onCancel;
    public final int $$changed;

    /** Kind 1 (submitting, pendingTrust) or kind 2 (knownHostName, known). */
    public DialogCallback(int kind, MutableValue state, Object target) {
        this.$kind = kind;
        this.$state = state;
        this.$target = target;
        this.$onCancel = null;
        this.$$changed = 0;
    }

    public DialogCallback(int changed, int kind, HostSpec spec, ResultSink onCancel) {
        this.$kind = kind;
        this.$state = null;
        this.$target = spec;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$kind) {
            case 1:
                composer.button("Cancel", !HostDiscoveryScreenKt.readBoolean(this.$state), new ClearState((MutableValue) this.$target, 3));
                break;
            case 2:
                KnownHost known = (KnownHost) this.$target;
                composer.text("Address: " + known.getAddress() + ":" + known.getPort());
                composer.text("Fingerprint: " + known.getFpHex());
                AddHostForm.field(composer, "Name", this.$state);
                break;
            default:
                HostDiscoveryScreenKt.HostDiscoveryContent((HostSpec) this.$target, this.$onCancel, composer, jo.U(this.$$changed | 1));
        }
        return Unit.INSTANCE;
    }
}
