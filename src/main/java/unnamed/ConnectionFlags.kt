package unnamed

import io.unom.punktfunk.models.PendingTrust
import java.util.concurrent.atomic.AtomicBoolean

/** A pending access request; [cancelled] turns true when the user cancels it. */
class ConnectionFlags(val trust: PendingTrust) {
  @JvmField val cancelled = AtomicBoolean(false)
}
