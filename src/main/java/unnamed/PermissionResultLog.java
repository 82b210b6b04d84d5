/*
 * Logs the result at info level under the "HostDiscovery" tag. The value is joined by string
 * concatenation, so a null prints as "null".
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;

/** The discovery permission's result callback (kind 13). */
public final class PermissionResultLog implements ResultSink {
    public PermissionResultLog(int kind) {
    }

    @Override
    public final Object deliver(Object granted) {
        Log.i("HostDiscovery", "Nearby Wi-Fi devices permission granted: " + granted);
        return Unit.INSTANCE;
    }
}
