/*
 * Helpers used when connecting. They report the display size and refresh rate sent with a request
 * and whether the active network is Wi-Fi or Ethernet. They also include thin wrappers that pass a
 * pending host, the client identity's PEM certificate and key, and the stream settings to the
 * native bridge for access requests, PIN pairing and closing a handle.
 */
package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Display
import io.unom.punktfunk.kit.NativeBridge
import io.unom.punktfunk.kit.security.ClientIdentity
import io.unom.punktfunk.models.PendingTrust
import kotlin.math.roundToInt

/** The display's width and height in pixels and its refresh rate (60 when unknown). */
fun displayDefaults(context: Context): Triple<Int, Int, Int> {
  // Both lookups may be null. The display mode's physical size is preferred over the resource
  // metrics, and a 59.94 Hz mode rounds to 60.
  val mode = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)?.mode
  val metrics = context.resources.displayMetrics
  return Triple(mode?.physicalWidth ?: metrics.widthPixels, mode?.physicalHeight ?: metrics.heightPixels, mode?.refreshRate?.roundToInt() ?: 60)
}

fun isOnLocalNetwork(context: Context): Boolean {
  val cm = context.getSystemService(ConnectivityManager::class.java)!!
  // No active network, or no capabilities for it, counts as not local. A cellular-only network
  // also returns false.
  val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
  return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

fun setBusy(state: MutableValue<Boolean>, busy: Boolean) {
  state.value = busy
}

fun ConnectRequestBlock(host: String, port: Int, width: Int, height: Int, displayHz: Int, identity: ClientIdentity, ticket: String?, settings: HostSpec, gamepad: Int, micOn: Boolean): Long =
  ConnectRequestBlock(host, port, width, height, displayHz, identity, ticket, settings, gamepad, micOn, null).q(Unit) as Long

fun ApprovalWaitBlock(trust: PendingTrust, width: Int, height: Int, hz: Int, identity: ClientIdentity, expectedFp: String, settings: HostSpec, gamepad: Int, local: Boolean): Long =
  NativeBridge.nativeRequestAccess(trust.host, trust.port, width, height, hz, identity.certPem, identity.privateKeyPem, expectedFp, settings.bitrateKbps, settings.compositor, gamepad, local, settings.audioChannels, 10000)

fun PairingRequestBlock(trust: PendingTrust, identity: ClientIdentity, pin: MutableValue<String>, deviceName: MutableValue<String>): String =
  NativeBridge.nativePair(trust.host, trust.port, identity.certPem, identity.privateKeyPem, pin.value, deviceName.value)

fun ApprovalFinishBlock(handle: Long) = NativeBridge.nativeClose(handle)
