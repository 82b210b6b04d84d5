package unnamed

import io.unom.punktfunk.kit.security.ClientIdentity
import io.unom.punktfunk.kit.security.IdentityStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads or creates the client identity off the main thread (kind 3); a failure goes to the status line. */
class TrustEffect(private val store: IdentityStore, private val identity: MutableValue<ClientIdentity?>, private val status: MutableValue<String?>, completion: Continuation<*>?, kind: Int) : SuspendFunction2 {
  override suspend fun invoke() {
    try {
      identity.value = withContext(Dispatchers.IO) { store.loadOrCreate() }
    } catch (e: Exception) {
      status.value = "Identity error: ${e.message}"
    }
  }
}
