/*
 * Runs when the user asks a host for access and then waits for approval. It first clears the
 * pending trust entry, which closes the trust dialog because HostDiscoveryContent shows one only
 * while that entry is set. With a ready identity it stores a new ConnectionFlags request, sets the
 * connecting flag, clears the status, stops discovery and launches an ApprovalWaitJob on the
 * captured scope. Without an identity it only sets an "Identity not ready" status.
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

public final class PairAction implements Function0 {
    public final PendingTrust $t;
    public final MutableValue $pendingTrust$delegate;
    public final HostDiscovery $discovery;
    public final CoroutineScope $scope;
    public final MutableValue $identity$delegate;
    public final MutableValue $status$delegate;
    public final MutableValue $pendingRequest$delegate;
    public final MutableValue $connecting$delegate;
    public final Context $context;
    public final HostSpec $spec;
    public final KnownHostStore $store;
    public final ResultSink $onCancel;
    public final int $defaultSignaling;
    public final int $defaultStun;
    public final int $defaultMoq;
    public final MutableValue $knownHosts$delegate;

    public PairAction(int defaultSignaling, int defaultStun, int defaultMoq, CoroutineScope scope, ResultSink onCancel, MutableValue pendingTrust$delegate, MutableValue identity$delegate, MutableValue status$delegate, MutableValue pendingRequest$delegate, MutableValue connecting$delegate, MutableValue knownHosts$delegate, HostSpec spec, Context context, HostDiscovery discovery, KnownHostStore store, PendingTrust t) {
        this.$t = t;
        this.$pendingTrust$delegate = pendingTrust$delegate;
        this.$discovery = discovery;
        this.$scope = scope;
        this.$identity$delegate = identity$delegate;
        this.$status$delegate = status$delegate;
        this.$pendingRequest$delegate = pendingRequest$delegate;
        this.$connecting$delegate = connecting$delegate;
        this.$context = context;
        this.$spec = spec;
        this.$store = store;
        this.$onCancel = onCancel;
        this.$defaultSignaling = defaultSignaling;
        this.$defaultStun = defaultStun;
        this.$defaultMoq = defaultMoq;
        this.$knownHosts$delegate = knownHosts$delegate;
    }

    @Override
    public final Object invoke() {
        // Clearing the entry comes first, so the dialog closes even when no identity is ready.
        this.$pendingTrust$delegate.setValue(null);
        ClientIdentity ident = (ClientIdentity) this.$identity$delegate.getValue();
        MutableValue status$delegate = this.$status$delegate;
        // On this path, pendingRequest and connecting are left untouched and no job starts.
        if (ident == null) {
            status$delegate.setValue("Identity not ready yet — try again in a moment");
        } else {
            PendingTrust t = this.$t;
            // The same request instance is stored in pendingRequest and passed to the job. The
            // waiting dialog's cancel callbacks therefore act on the object the job holds.
            ConnectionFlags request = new ConnectionFlags(t);
            MutableValue pendingRequest$delegate = this.$pendingRequest$delegate;
            pendingRequest$delegate.setValue(request);
            MutableValue connecting$delegate = this.$connecting$delegate;
            HostDiscoveryScreenKt.writeBoolean(connecting$delegate, true);
            // The status is set to null so the waiting dialog replaces any earlier message.
            status$delegate.setValue(null);
            HostDiscovery discovery = this.$discovery;
            // Discovery is stopped after the state changes above and before the job is launched,
            // as in connectToHost.
            discovery.stop();
            // The job receives both the pendingRequest and knownHosts holders, along with the
            // ident read above.
            ApprovalWaitJob job = new ApprovalWaitJob(this.$context, this.$spec, t, request, this.$store, this.$onCancel, discovery, this.$defaultSignaling, this.$defaultStun, this.$defaultMoq, ident, pendingRequest$delegate, connecting$delegate, this.$knownHosts$delegate, status$delegate, null);
            DialogHost.launch(this.$scope, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
