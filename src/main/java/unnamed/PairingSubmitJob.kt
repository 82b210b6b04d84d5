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

suspend fun PairingSubmitJob(knownHosts: KnownHostStore, trust: PendingTrust, identity: ClientIdentity, pinState: MutableValue<String>, inProgressState: MutableValue<Boolean>, submittingState: MutableValue<Boolean>, hostsState: MutableValue<List<KnownHost>>, pendingRequestState: MutableValue<Boolean?>, discovery: HostDiscovery, scope: CoroutineScope, pinInput: MutableValue<String>, statusState: MutableValue<Boolean?>, retryState: MutableValue<Boolean?>, context: Context, hostSpec: HostSpec, resultSink: ResultSink, primaryPort: Int, secondaryPort: Int, tertiaryPort: Int, pairingError: MutableValue<String?>) {
  // An empty result means pairing failed; the blocking request runs off the main thread.
  val confirmedFp = withContext(Dispatchers.IO) { PairingRequestBlock(trust, identity, pinState, inProgressState) }
  // Cleared before checking the result, so both outcomes leave submission finished.
  submittingState.value = false
  if (confirmedFp.isNotEmpty()) {
    // Stored with the fifth flag true, unlike the false used by a direct connect.
    knownHosts.save(KnownHost(trust.host, trust.port, trust.name, confirmedFp, true))
    hostsState.value = knownHosts.all()
    pendingRequestState.value = null
    // Connect pinned to the fingerprint just confirmed by pairing.
    connectToHost(discovery, scope, pinInput, statusState, retryState, context, hostSpec, knownHosts, resultSink, primaryPort, secondaryPort, tertiaryPort, trust.host, trust.port, trust.name, confirmedFp)
  } else {
      pairingError.value = "Pairing failed — wrong PIN, or the host isn't armed."
  }
}
