/*
 * Waits on the IO dispatcher for a host to approve this device, then delivers the resulting handle
 * or shows a timeout error. The cancellation flag is read only after the wait returns. A cancelled
 * job can therefore still receive a handle, which it passes to ApprovalFinishBlock instead of
 * delivering.
 */
package unnamed

import android.content.Context
import io.unom.punktfunk.kit.NativeBridge
import io.unom.punktfunk.kit.discovery.HostDiscovery
import io.unom.punktfunk.kit.security.ClientIdentity
import io.unom.punktfunk.kit.security.KnownHost
import io.unom.punktfunk.kit.security.KnownHostStore
import io.unom.punktfunk.models.PendingTrust
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ApprovalWaitJob(private val context: Context, private val hostSpec: HostSpec, private val trust: PendingTrust, private val connectionFlags: ConnectionFlags, private val knownHosts: KnownHostStore, private val resultSink: ResultSink, private val discovery: HostDiscovery, private val primaryPort: Int, private val secondaryPort: Int, private val tertiaryPort: Int, private val identity: ClientIdentity, private val requestHandle: MutableValue<Boolean?>, private val busyState: MutableValue<Boolean>, private val hostsState: MutableValue<List<KnownHost>>, private val errorMessage: MutableValue<String?>, completion: Continuation<*>?) : SuspendFunction2 {
override suspend fun invoke() {
  val local = isOnLocalNetwork(context)
  val hostCodecMask = hostSpec.gamepad
  // A missing advertised fingerprint becomes an empty string, not null.
  val targetFp = trust.advertisedFp.orEmpty()
  val handle = withContext(Dispatchers.IO) { ApprovalWaitBlock(trust, primaryPort, secondaryPort, tertiaryPort, identity, targetFp, hostSpec, hostCodecMask, local) }
  if (!connectionFlags.cancelled.get()) {
      requestHandle.value = null
      setBusy(busyState, false)
      // Zero is the no-handle result, and it leads to the timeout message and a discovery restart.
      if (handle != 0L) {
        val confirmedFp = NativeBridge.nativeHostFingerprint(handle)
        if (confirmedFp.isNotEmpty()) {
          // The fingerprint read back from the handle is stored, not the advertised one, and the
          // list state is then reloaded from the store.
          knownHosts.save(KnownHost(trust.host, trust.port, trust.name, confirmedFp, true))
          hostsState.value = knownHosts.all()
        }
        resultSink.deliver(handle)
      } else {
          errorMessage.value = "Request timed out — approve this device in the host's console, then retry."
          discovery.start()
      }
      return
  }
  // On the cancelled path nothing is delivered, and a zero handle gets no further call.
  if (handle != 0L) {
    withContext(Dispatchers.IO) { ApprovalFinishBlock(handle) }
  }
}
}
