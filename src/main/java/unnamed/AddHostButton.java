package unnamed;

import kotlin.Unit;

/** The add-host button (kind 1): opens the add-host sheet while no connection is under way. */
public final class AddHostButton implements n60 {
    public final MutableValue $connecting;
    public final MutableValue $settingsOpen;

    public AddHostButton(MutableValue connecting, MutableValue settingsOpen, int kind) {
        this.$connecting = connecting;
        this.$settingsOpen = settingsOpen;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        composer.button("Add host", !HostDiscoveryScreenKt.readBoolean(this.$connecting), () -> {
            this.$settingsOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
