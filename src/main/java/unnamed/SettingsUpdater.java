/*
 * Routes one setting change into HostSpec, with kind choosing which field the incoming value
 * replaces. Each case copies the current HostSpec from settingsState with a mask that keeps every
 * other field. It then stores the copy back into settingsState and hands the same copy to
 * onUpdate.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

public final class SettingsUpdater implements j60 {
    public final ur0 $settingsState;
    public final j60 $onUpdate;
    /**
     * Kinds: 0 statsHudEnabled, 1 width and height from a Pair, 2 hz, 3 bitrateKbps, 4
     * trackpadMode, 5 audioChannels, 6 compositor, 7 gamepad, any other value micEnabled.
     */
    public final int kind;

    public SettingsUpdater(int kind, j60 onUpdate, ur0 settingsState) {
        this.kind = kind;
        this.$settingsState = settingsState;
        this.$onUpdate = onUpdate;
    }

    @Override
    public final Object i(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ur0 settingsState = this.$settingsState;
        j60 onUpdate = this.$onUpdate;
        switch (i) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                // 767 is 1023 minus 256, so only statsHudEnabled comes from the argument; the
                // zeros and falses passed for the other fields are ignored.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, 0, 0, 0, 0, 0, false, booleanValue, false, 767);
                // The state is written before onUpdate runs, so reading settingsState inside the
                // callback already gives the new instance.
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            case 1: {
                Pair size = (Pair) obj;
                int width = ((Number) size.getFirst()).intValue();
                int height = ((Number) size.getSecond()).intValue();
                // 1020 clears bits 1 and 2, so both width and height are taken from the Pair.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), width, height, 0, 0, 0, 0, 0, false, false, false, 1020);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            case 2: {
                int hz = (Integer) obj;
                // 1019 is 1023 minus 4, so only hz is replaced.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, hz, 0, 0, 0, 0, false, false, false, 1019);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            case 3: {
                int bitrateKbps = (Integer) obj;
                // 1015 is 1023 minus 8, so only bitrateKbps is replaced.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, 0, bitrateKbps, 0, 0, 0, false, false, false, 1015);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            case 4: {
                boolean booleanValue = (Boolean) obj;
                // 511 is 1023 minus 512, so only trackpadMode is replaced.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, 0, 0, 0, 0, 0, false, false, booleanValue, 511);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            case 5: {
                int audioChannels = (Integer) obj;
                // 959 is 1023 minus 64, so only audioChannels is replaced.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, 0, 0, 0, 0, audioChannels, false, false, false, 959);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            case 6: {
                int compositor = (Integer) obj;
                // 1007 is 1023 minus 16, so only compositor is replaced.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, 0, 0, compositor, 0, 0, false, false, false, 1007);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            case 7: {
                int gamepad = (Integer) obj;
                // 991 is 1023 minus 32, so only gamepad is replaced.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, 0, 0, 0, gamepad, 0, false, false, false, 991);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                // 895 is 1023 minus 128, so only micEnabled is replaced. Every kind outside 0 to 7
                // lands here and needs a Boolean argument, or the cast throws.
                HostSpec updated = HostSpec.copy$default((HostSpec) settingsState.getValue(), 0, 0, 0, 0, 0, 0, 0, booleanValue, false, false, 895);
                settingsState.setValue(updated);
                onUpdate.i(updated);
                return unit;
            }
        }
    }
}
