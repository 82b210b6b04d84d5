/*
 * Draws one row of a lazy list of discovered hosts, chosen by the index it is called with. It
 * turns the DiscoveredHost at that index into a card with a name, a "host:port" label, a PAIRING
 * or TOFU status and an enabled flag. It also remembers a DiscoveredHostClick that carries the
 * shared stores, the coroutine scope, the ports and four MutableValue states. The list, stores and
 * states are captured once in the constructor and shared by every row.
 */
package unnamed;

import android.content.Context;

import io.unom.punktfunk.kit.discovery.DiscoveredHost;
import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.KnownHostStore;
import io.unom.punktfunk.models.HostStatus;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class HostListItem implements Function4 {
    public final HostDiscovery $discovery;
    public final Context $context;
    public final ArrayList $hosts;
    public final KnownHostStore $knownHosts;
    public final int $portA;
    public final int $portB;
    public final int $portC;
    public final MutableValue $nameState;
    public final ResultSink $onClick;
    public final HostSpec $settings;
    public final MutableValue $pairingState;
    public final MutableValue $selectedState;
    public final CoroutineScope $scope;
    public final MutableValue $statusState;

    public HostListItem(ArrayList hosts, KnownHostStore knownHostStore, HostDiscovery hostDiscovery, CoroutineScope scope, Context context, HostSpec hostSpec, int portA, int portB, int portC, ResultSink onClick, MutableValue nameState, MutableValue statusState, MutableValue pairingState, MutableValue selectedState) {
        this.$hosts = hosts;
        this.$knownHosts = knownHostStore;
        this.$discovery = hostDiscovery;
        this.$scope = scope;
        this.$context = context;
        this.$settings = hostSpec;
        this.$portA = portA;
        this.$portB = portB;
        this.$portC = portC;
        this.$onClick = onClick;
        this.$nameState = nameState;
        this.$statusState = statusState;
        this.$pairingState = pairingState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        mh0 itemScope = (mh0) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // Bits 6 of the incoming flags say whether the caller already knows if itemScope changed.
        // When they are zero the composer is asked, and 4 (changed) or 2 (unchanged) is merged in.
        if ((intValue & 6) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // The index gets the same treatment in bits 48: 32 when composer.changed reports a new
        // index, 16 otherwise. For example, flags 0 with an unchanged scope and a new index give 2
        // | 32 = 34.
        if ((intValue & 48) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // The row is redrawn unless i & 147 equals 146, that is unless bits 2, 16 and 128 are set
        // and bit 1 is clear. With i = 34 the masked value is 34, so the body runs.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            DiscoveredHost discoveredHost = (DiscoveredHost) this.$hosts.get(index);
            // This must stay paired with the composer.end(false) at the end of this branch. It is
            // reached only on that path.
            composer.startReplaceGroup(1258066446);
            String name = discoveredHost.getName();
            // The address label is the host and port joined by a single colon with no spaces.
            String str = discoveredHost.getHost() + ":" + discoveredHost.getPort();
            // A host that reports getPairingRequired shows PAIRING, and every other host shows
            // TOFU.
            HostStatus hostStatus = discoveredHost.getPairingRequired() ? HostStatus.PAIRING : HostStatus.TOFU;
            // The card's flag is the inverse of the boolean read from nameState, so it is true
            // whenever that state reads false.
            boolean z = !HostDiscoveryScreenKt.readBoolean(this.$nameState);
            KnownHostStore knownHostStore = this.$knownHosts;
            HostDiscovery hostDiscovery = this.$discovery;
            CoroutineScope scope = this.$scope;
            MutableValue statusState = this.$statusState;
            MutableValue pairingState = this.$pairingState;
            MutableValue nameState = this.$nameState;
            Context context = this.$context;
            HostSpec hostSpec = this.$settings;
            int portA = this.$portA;
            int portB = this.$portB;
            int portC = this.$portC;
            ResultSink onClick = this.$onClick;
            MutableValue selectedState = this.$selectedState;
            // The click action is rebuilt when any of these checks reports true, including a
            // different DiscoveredHost at this index. A new value passed to DiscoveredHostClick must be added here
            // as well.
            boolean f = composer.changedInstance(knownHostStore) | composer.changedInstance(hostDiscovery) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(hostSpec) | composer.changed(portA) | composer.changed(portB) | composer.changed(portC) | composer.changed(onClick) | composer.changedInstance(discoveredHost);
            Object L = composer.rememberedValue();
            // A new click action is also created when the remembered slot still holds xn.a;
            // otherwise the earlier instance is reused, which keeps the same Function0 across
            // recompositions.
            if (f || L == xn.a) {
                L = new DiscoveredHostClick(discoveredHost, knownHostStore, hostDiscovery, scope, statusState, pairingState, nameState, context, hostSpec, onClick, portA, portB, portC, selectedState, 1);
                composer.updateRememberedValue(L);
            }
            // The remembered value is cast to Function0 here, so DiscoveredHostClick must stay
            // usable as a Function0.
            DiscoveredHostCard.draw(name, str, hostStatus, z, (Function0) L, null, null, composer, 196608, 64);
            composer.end(false);
        } else {
            // When nothing relevant changed, the card drawn earlier is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
