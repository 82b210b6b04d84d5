package io.unom.punktfunk;

import android.app.Activity;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.MotionEvent;

import unnamed.AppRoot;
import unnamed.Composer;
import unnamed.FlowState;
import unnamed.GamepadState;
import unnamed.Composer;

/** The start: shows the app root and hands a joystick to the running session's controller state. */
public class MainActivity extends Activity {
    private static final int[] STICKS = {MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ};
    public GamepadState gamepadState;
    public long sessionHandle;
    private Composer composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.composer = Composer.setContent(this, new AppRoot(this));
    }

    @Override
    public void onBackPressed() {
        if (!this.composer.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        this.composer.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        FlowState.deliver(grantResults);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        GamepadState state = this.gamepadState;
        if (state == null || !event.isFromSource(InputDevice.SOURCE_JOYSTICK)) {
            return super.onGenericMotionEvent(event);
        }
        for (int axis = 0; axis < 4; axis++) {
            state.setAxis(axis, Math.min(32767, (int) (event.getAxisValue(STICKS[axis]) * 32768)));
        }
        state.setAxis(4, (int) (event.getAxisValue(MotionEvent.AXIS_LTRIGGER) * 32767));
        state.setAxis(5, (int) (event.getAxisValue(MotionEvent.AXIS_RTRIGGER) * 32767));
        state.hatX = hat(state, state.hatX, event.getAxisValue(MotionEvent.AXIS_HAT_X), 4, 8);
        state.hatY = hat(state, state.hatY, event.getAxisValue(MotionEvent.AXIS_HAT_Y), 1, 2);
        return true;
    }

    // Releases the old direction's d-pad bit and presses the new one; returns the new sign.
    private static int hat(GamepadState state, int old, float value, int negativeBit, int positiveBit) {
        int sign = Integer.signum(Math.round(value));
        if (sign != old) {
            if (old != 0) {
                state.setDpad(old < 0 ? negativeBit : positiveBit, false);
            }
            if (sign != 0) {
                state.setDpad(sign < 0 ? negativeBit : positiveBit, true);
            }
        }
        return sign;
    }
}
