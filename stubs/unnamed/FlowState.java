/* UI stand-in for an activity-result launcher that requests a permission. */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class FlowState {
    private static FlowState waiting;
    private final Context context;
    ResultSink onResult;

    FlowState(Context context) {
        this.context = context;
    }

    /** Asks the activity for the permission; the result reaches onResult. */
    public void launch(String permission) {
        waiting = this;
        ((Activity) context).requestPermissions(new String[]{permission}, 1);
    }

    /** The activity's permission result, handed to the launcher that asked. */
    public static void deliver(int[] grantResults) {
        FlowState launcher = waiting;
        waiting = null;
        if (launcher != null) {
            launcher.onResult.deliver(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
