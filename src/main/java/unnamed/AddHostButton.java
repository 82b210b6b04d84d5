package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The add-host button (kind 1): opens the add-host sheet while no connection is under way. */
public final class AddHostButton implements Function2 {
    public final MutableValue $connecting;
    public final MutableValue $settingsOpen;

    public AddHostButton(MutableValue connecting, MutableValue settingsOpen, int kind) {
        this.$connecting = connecting;
        this.$settingsOpen = settingsOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        composer.button("Add host", !HostDiscoveryScreenKt.readBoolean(this.$connecting), () -> {
            this.$settingsOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
