/*
 * Draws the pair/connect button's content. It decides whether the button is enabled from the
 * connecting, PIN and identity states. It remembers a ConnectAction built from every captured
 * value, the ports, timeout, stores, discovery, settings, pending trust and nine MutableValue
 * states, and uses that action as the button's click handler. The label is a remembered composable
 * lambda that also watches the connecting state, so the button text can follow it.
 */
package unnamed;

import android.content.Context;

import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.ClientIdentity;
import io.unom.punktfunk.kit.security.KnownHostStore;
import io.unom.punktfunk.models.PendingTrust;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PairingScreen implements Function2 {
    public final Context $context;
    public final int $hostPort;
    public final int $hostPortSecondary;
    public final int $hostTimeout;
    public final MutableValue $connecting;
    public final ResultSink $onConnected;
    public final MutableValue $pin;
    public final MutableValue $onTrustChanged;
    public final PendingTrust $pendingTrust;
    public final MutableValue $errorMessage;
    public final KnownHostStore $knownHosts;
    public final HostDiscovery $discovery;
    public final HostSpec $settings;
    public final MutableValue $identity;
    public final CoroutineScope $scope;
    public final MutableValue $content;
    public final MutableValue $minWidth;
    public final MutableValue $minHeight;
    public final MutableValue $maxHeight;

    public PairingScreen(int hostPort, int hostPortSecondary, int hostTimeout, CoroutineScope scope, ResultSink onConnected, MutableValue connecting, MutableValue onTrustChanged, MutableValue pin, MutableValue errorMessage, MutableValue identity, MutableValue content, MutableValue minWidth, MutableValue minHeight, MutableValue maxHeight, HostSpec settings, Context context, HostDiscovery discovery, KnownHostStore knownHosts, PendingTrust pendingTrust) {
        this.$hostPort = hostPort;
        this.$hostPortSecondary = hostPortSecondary;
        this.$hostTimeout = hostTimeout;
        this.$scope = scope;
        this.$onConnected = onConnected;
        this.$connecting = connecting;
        this.$onTrustChanged = onTrustChanged;
        this.$pin = pin;
        this.$errorMessage = errorMessage;
        this.$identity = identity;
        this.$content = content;
        this.$minWidth = minWidth;
        this.$minHeight = minHeight;
        this.$maxHeight = maxHeight;
        this.$settings = settings;
        this.$context = context;
        this.$discovery = discovery;
        this.$knownHosts = knownHosts;
        this.$pendingTrust = pendingTrust;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body is skipped only when changed & 3 equals 2, meaning bit 2 is set and bit 1 is
        // clear. In that case skipToGroupEnd keeps the earlier button.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The button is enabled only while idle, with a four-character PIN and an identity present.
            boolean z = !((Boolean) this.$connecting.getValue()) && ((String) this.$pin.getValue()).length() == 4 && ((ClientIdentity) this.$identity.getValue()) != null;
            // Any reported change among these values rebuilds ConnectAction. The identity,
            // content, minWidth, minHeight and maxHeight states are passed to the action but are
            // not part of this check. A new value given to ConnectAction must be added here if a
            // new instance of it should rebuild the action.
            boolean f = composer.changed(this.$connecting) | composer.changed(this.$onTrustChanged) | composer.changedInstance(this.$scope) | composer.changed(this.$pendingTrust) | composer.changed(this.$pin) | composer.changed(this.$errorMessage) | composer.changedInstance(this.$knownHosts) | composer.changedInstance(this.$discovery) | composer.changedInstance(this.$context) | composer.changed(this.$settings) | composer.changed(this.$hostPort) | composer.changed(this.$hostPortSecondary) | composer.changed(this.$hostTimeout) | composer.changed(this.$onConnected);
            Object L = composer.rememberedValue();
            // The action is also built when the remembered slot still holds xn.a, so it exists
            // from the first composition on.
            if (f || L == xn.a) {
                L = new ConnectAction(this.$hostPort, this.$hostPortSecondary, this.$hostTimeout, this.$scope, this.$onConnected, this.$identity, this.$connecting, this.$onTrustChanged, this.$pin, this.$errorMessage, this.$content, this.$minWidth, this.$minHeight, this.$maxHeight, this.$settings, this.$context, this.$discovery, this.$knownHosts, this.$pendingTrust);
                composer.updateRememberedValue(L);
            }
            // Per the check above, a PIN of "12" (length 2), or a null identity, makes z false and
            // disables the button. The label lambda is remembered under a fixed key, so it keeps
            // its identity across recompositions.
            DiscoveredHostCard.button((Function0) L, null, z, null, null, null, ComposableLambdaKt.rememberComposableLambda(585729143, new PairButtonLabel(this.$connecting, 1), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
