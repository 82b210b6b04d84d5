/*
 * Submits a pairing attempt when called with no arguments. It holds the screen's shared state
 * holders, the trust entry t, the host store, discovery, the context, the spec and the coroutine
 * scope, all captured once at construction. On invoke it reads the current client identity. Only
 * when an identity exists does it set submitting to true, clear the inline error and hand
 * everything to a PairingSubmitJob launched on the captured scope. Without an identity the call
 * changes nothing and still returns Unit.
 */
package unnamed;

import android.content.Context;

import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.ClientIdentity;
import io.unom.punktfunk.kit.security.KnownHostStore;
import io.unom.punktfunk.models.PendingTrust;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectAction implements Function0 {
    public final CoroutineScope $scope;
    /**
     * Holds a ClientIdentity or null. It is read on each invoke rather than at construction, so an
     * identity that arrives after this object was built is still used.
     */
    public final MutableValue $identity$delegate;
    public final MutableValue $submitting$delegate;
    public final MutableValue $inlineError$delegate;
    public final KnownHostStore $store;
    public final PendingTrust $t;
    public final MutableValue $pinInput$delegate;
    public final MutableValue $deviceName$delegate;
    public final MutableValue $knownHosts$delegate;
    public final MutableValue $pendingTrust$delegate;
    public final HostDiscovery $discovery;
    public final MutableValue $status$delegate;
    public final MutableValue $connecting$delegate;
    public final Context $context;
    public final HostSpec $spec;
    public final ResultSink $onCancel;
    /**
     * These three ints are passed to the job unchanged; this class never reads them itself.
     */
    public final int $defaultSignaling;
    public final int $defaultStun;
    public final int $defaultMoq;

    public ConnectAction(int defaultSignaling, int defaultStun, int defaultMoq, CoroutineScope scope, ResultSink onCancel, MutableValue identity$delegate, MutableValue submitting$delegate, MutableValue inlineError$delegate, MutableValue pinInput$delegate, MutableValue deviceName$delegate, MutableValue knownHosts$delegate, MutableValue pendingTrust$delegate, MutableValue status$delegate, MutableValue connecting$delegate, HostSpec spec, Context context, HostDiscovery discovery, KnownHostStore store, PendingTrust t) {
        this.$scope = scope;
        this.$identity$delegate = identity$delegate;
        this.$submitting$delegate = submitting$delegate;
        this.$inlineError$delegate = inlineError$delegate;
        this.$store = store;
        this.$t = t;
        this.$pinInput$delegate = pinInput$delegate;
        this.$deviceName$delegate = deviceName$delegate;
        this.$knownHosts$delegate = knownHosts$delegate;
        this.$pendingTrust$delegate = pendingTrust$delegate;
        this.$discovery = discovery;
        this.$status$delegate = status$delegate;
        this.$connecting$delegate = connecting$delegate;
        this.$context = context;
        this.$spec = spec;
        this.$onCancel = onCancel;
        this.$defaultSignaling = defaultSignaling;
        this.$defaultStun = defaultStun;
        this.$defaultMoq = defaultMoq;
    }

    @Override
    public final Object invoke() {
        // The identity is read once here, and that same instance goes to the job, so a later
        // change to the holder does not affect a job already launched.
        MutableValue identity$delegate = this.$identity$delegate;
        ClientIdentity ident = (ClientIdentity) identity$delegate.getValue();
        // A null identity skips the whole block, so submitting and the inline error keep their old
        // values and no job starts.
        if (ident != null) {
            MutableValue submitting$delegate = this.$submitting$delegate;
            // Submitting is set to true before the launch, so the flag is already set when the job
            // starts. Setting the inline error to null removes the message left by an earlier
            // failed attempt.
            submitting$delegate.setValue(Boolean.TRUE);
            MutableValue inlineError$delegate = this.$inlineError$delegate;
            inlineError$delegate.setValue(null);
            KnownHostStore store = this.$store;
            PendingTrust t = this.$t;
            MutableValue pinInput$delegate = this.$pinInput$delegate;
            MutableValue deviceName$delegate = this.$deviceName$delegate;
            MutableValue knownHosts$delegate = this.$knownHosts$delegate;
            MutableValue pendingTrust$delegate = this.$pendingTrust$delegate;
            HostDiscovery discovery = this.$discovery;
            CoroutineScope scope = this.$scope;
            MutableValue status$delegate = this.$status$delegate;
            MutableValue connecting$delegate = this.$connecting$delegate;
            Context context = this.$context;
            HostSpec spec = this.$spec;
            ResultSink onCancel = this.$onCancel;
            int defaultSignaling = this.$defaultSignaling;
            int defaultStun = this.$defaultStun;
            int defaultMoq = this.$defaultMoq;
            // The job receives the same submitting and inline-error holders as this class, plus
            // the pin and device-name inputs, so it reads and writes the same state the dialog
            // shows.
            DialogHost.launch(scope, null, new PairingSubmitJob(store, t, ident, pinInput$delegate, deviceName$delegate, submitting$delegate, knownHosts$delegate, pendingTrust$delegate, discovery, scope, identity$delegate, status$delegate, connecting$delegate, context, spec, onCancel, defaultSignaling, defaultStun, defaultMoq, inlineError$delegate, null), 3);
        }
        // The result is always Unit, whether or not a job was launched.
        return Unit.INSTANCE;
    }
}
