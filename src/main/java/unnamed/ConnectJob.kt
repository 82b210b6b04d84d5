/*
 * Opens a connection to a host on the IO dispatcher and hands a nonzero handle to the result sink.
 * A zero handle instead shows an error and restarts discovery. Unlike the approval wait, this job
 * checks no cancellation flag, and it clears the busy state on both outcomes.
 */
package unnamed

import android.content.Context
import io.unom.punktfunk.kit.NativeBridge
import io.unom.punktfunk.kit.discovery.HostDiscovery
import io.unom.punktfunk.kit.security.ClientIdentity
import io.unom.punktfunk.kit.security.KnownHost
import io.unom.punktfunk.kit.security.KnownHostStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ConnectJob(private val context: Context, private val hostSpec: HostSpec, private val pinnedFingerprint: String?, private val knownHosts: KnownHostStore, private val host: String, private val port: Int, private val name: String, private val resultSink: ResultSink, private val discovery: HostDiscovery, private val primaryPort: Int, private val secondaryPort: Int, private val tertiaryPort: Int, private val identity: ClientIdentity, private val busyState: MutableValue<Boolean>, private val errorState: MutableValue<String?>, completion: Continuation<*>?) : SuspendFunction2 {
override suspend fun invoke() {
  val local = isOnLocalNetwork(context)
  val hostCodecMask = hostSpec.gamepad
  val handle = withContext(Dispatchers.IO) { ConnectRequestBlock(host, port, primaryPort, secondaryPort, tertiaryPort, identity, pinnedFingerprint, hostSpec, hostCodecMask, local) }
  // This runs before the branch, so the busy state ends whether the connect succeeded or failed.
  setBusy(busyState, false)
   if (handle != 0L) {
    // Remember the host's fingerprint only when none was pinned beforehand
    if (pinnedFingerprint == null) {
      val confirmedFp = NativeBridge.nativeHostFingerprint(handle)
      // An empty fingerprint skips the save, but the handle is still delivered. The last KnownHost
      // argument is false here, whereas the pairing and approval paths pass true.
      if (confirmedFp.isNotEmpty()) {
        knownHosts.save(KnownHost(host, port, name, confirmedFp, false))
      }
    }
    resultSink.deliver(handle)
  } else {
      errorState.value = "Connection failed — check host/port, PIN, and logcat"
      discovery.start()
  }
}
}
