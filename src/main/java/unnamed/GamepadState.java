package unnamed;

import io.unom.punktfunk.kit.NativeBridge;

/** The controller state of one session; every change is sent to the host whole. */
public final class GamepadState {
    private final long handle;
    private final int[] axes = new int[6];
    private int buttons;
    // The d-pad hat's last direction as a sign, -1, 0 or 1, so the held bit can be released.
    public int hatX;
    public int hatY;

    public GamepadState(long handle) {
        this.handle = handle;
    }

    // Axes 0 to 5 are LX, LY, RX, RY (-32768..32767), LT and RT (0..32767).
    public final void setAxis(int axis, int value) {
        this.axes[axis] = value;
        send();
    }

    // Bits 1 up, 2 down, 4 left, 8 right.
    public final void setDpad(int bit, boolean pressed) {
        this.buttons = pressed ? this.buttons | bit : this.buttons & ~bit;
        send();
    }

    private void send() {
        NativeBridge.INSTANCE.nativeSendGamepad(this.handle, this.buttons, this.axes);
    }
}
