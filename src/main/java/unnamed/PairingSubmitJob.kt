/*
 * Submits a pairing PIN on the IO dispatcher, and when that yields a fingerprint, records the host
 * and immediately connects to it with that fingerprint. The submitting flag is cleared on both
 * outcomes. An empty result counts as failure and only sets the pairing error.
 */
package unnamed

import android.content.Context
import io.unom.punktfunk.kit.discovery.HostDiscovery
import io.unom.punktfunk.kit.security.ClientIdentity
import io.unom.punktfunk.kit.security.KnownHost
import io.unom.punktfunk.kit.security.KnownHostStore
import io.unom.punktfunk.models.PendingTrust
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import unnamed.HostDiscoveryScreenKt.connectToHost

class PairingSubmitJob(private val knownHosts: KnownHostStore, private val trust: PendingTrust, private val identity: ClientIdentity, private val pinState: MutableValue<String>, private val inProgressState: MutableValue<String>, private val submittingState: MutableValue<Boolean>, private val hostsState: MutableValue<List<KnownHost>>, private val pendingRequestState: MutableValue<Boolean?>, private val discovery: HostDiscovery, private val scope: CoroutineScope, private val pinInput: MutableValue<String>, private val statusState: MutableValue<Boolean?>, private val retryState: MutableValue<Boolean?>, private val context: Context, private val hostSpec: HostSpec, private val resultSink: ResultSink, private val primaryPort: Int, private val secondaryPort: Int, private val tertiaryPort: Int, private val pairingError: MutableValue<String?>, completion: Continuation<*>?) : SuspendFunction2 {
override suspend fun invoke() {
  val confirmedFp = withContext(Dispatchers.IO) { PairingRequestBlock(trust, identity, pinState, inProgressState) }
  submittingState.value = false
  // An empty string is the failure value from PairingRequestBlock, and a non-empty one is the
  // confirmed fingerprint.
  if (confirmedFp.isNotEmpty()) {
    knownHosts.save(KnownHost(trust.host, trust.port, trust.name, confirmedFp, true))
    hostsState.value = knownHosts.all()
    // The host is saved and the list refreshed before connecting, so it shows as known even if the
    // connection then fails.
    pendingRequestState.value = null
    // Passing confirmedFp as the final argument supplies the just-confirmed fingerprint for the
    // follow-up connection.
    connectToHost(discovery, scope, pinInput, statusState, retryState, context, hostSpec, knownHosts, resultSink, primaryPort, secondaryPort, tertiaryPort, trust.host, trust.port, trust.name, confirmedFp)
  } else {
      pairingError.value = "Pairing failed — wrong PIN, or the host isn't armed."
  }
}
}
