package unnamed;

import android.content.Context;
import android.widget.EditText;

import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.KnownHostStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/** The add-host form in the sheet: name, host and port, and Connect. */
public final class AddHostForm implements Function2 {
    public final MutableValue $textName;
    public final MutableValue $textHost;
    public final MutableValue $textPort;
    public final Function0<Unit> $connect;

    public AddHostForm(int w, int h, int hz, CoroutineScope scope, ResultSink onCancel, MutableValue textName, MutableValue textHost, MutableValue textPort, MutableValue connecting, MutableValue settingsOpen, MutableValue identity, MutableValue status, MutableValue pendingTrust, HostSpec spec, StatusFlag sheetState, Context context, HostDiscovery discovery, KnownHostStore store) {
        this.$textName = textName;
        this.$textHost = textHost;
        this.$textPort = textPort;
        // A refused entry only sets the status and leaves the sheet open.
        this.$connect = () -> {
            String host = StringsKt.trim((String) textHost.getValue()).toString();
            Integer port = StringsKt.toIntOrNull((String) textPort.getValue());
            if (host.isEmpty()) {
                status.setValue("Enter a host address");
            } else if (port == null || port < 1 || port > 65535) {
                status.setValue("Port must be a number from 1 to 65535");
            } else {
                settingsOpen.setValue(Boolean.FALSE);
                status.setValue(null);
                HostDiscoveryScreenKt.requestTrustForHost(store, discovery, scope, identity, status, connecting, context, spec, onCancel, w, h, hz, pendingTrust, host, port, null, (String) textName.getValue(), 32768);
            }
            return Unit.INSTANCE;
        };
    }

    /** A text field showing state; typing writes the new text into it. */
    static EditText field(Composer composer, String label, MutableValue state) {
        return composer.field(label, (String) state.getValue(), true, v -> {
            state.setValue(v);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        field(composer, "Name", this.$textName);
        field(composer, "Host", this.$textHost);
        field(composer, "Port", this.$textPort);
        composer.button("Connect", true, this.$connect);
        return Unit.INSTANCE;
    }
}
