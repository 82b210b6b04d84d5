// Stands in for the app's native streaming core (a native library not available here) and for the
// hosts it talks to: answers as each host would, from the host list in stubs/hosts.properties
// (or the file named by the system property "hosts.file"). With the system property
// "hosts.clients" set, the hosts keep the clients they know in that file between runs.
package io.unom.punktfunk.kit

import java.io.File
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object NativeBridge {
  data class Host(val id: String, val name: String, val address: String, val port: Int, val fingerprint: String, val pin: String, val pairing: Boolean, val approve: Boolean, val approveDelayMs: Long) {
    /** Clients this host knows: certificate PEM to the device name it was told ("" when approved). */
    val clients = ConcurrentHashMap<String, String>()
  }

  /** What the host received for one session. */
  class Session(val host: Host, val width: Int, val height: Int, val hz: Int, val certPem: String, val keyPem: String, val pinnedFp: String, val bitrateKbps: Int, val compositor: Int, val gamepad: Int, val local: Boolean, val audioChannels: Int, val timeoutMs: Int) {
    @Volatile var video = false
    @Volatile var audio = false
    @Volatile var mic = false
    @Volatile var closed = false
    @Volatile var buttons = 0
    @Volatile var axes = IntArray(0)
    /** Rumble commands (low, high) the host sends; tests fill it. */
    val rumble = LinkedBlockingQueue<IntArray>()
  }

  val hosts: List<Host> by lazy {
    val p = Properties()
    File(System.getProperty("hosts.file", "stubs/hosts.properties")).reader().use { p.load(it) }
    p.getProperty("hosts").split(',').map { it.trim() }.map { id ->
      fun v(key: String): String? = p.getProperty("$id.$key")
      Host(id, v("name")!!, v("address")!!, v("port")!!.toInt(), v("fingerprint")!!, v("pin")!!, v("pairing") == "true", v("approve") == "true", v("approveDelayMs")?.toLong() ?: 0)
    }.also { list -> known()?.forEach { (k, name) -> val key = k as String; list.find { it.id == key.substringBefore(' ') }?.clients?.put(key.substringAfter(' '), name as String) } }
  }

  private fun clientsFile() = System.getProperty("hosts.clients")?.let(::File)
  private fun known() = clientsFile()?.takeIf { it.exists() }?.reader()?.use { r -> Properties().also { it.load(r) } }

  /** The host now knows the client (by its certificate) under the device name it was told. */
  private fun remember(h: Host, certPem: String, deviceName: String) {
    h.clients[certPem.trim()] = deviceName
    val file = clientsFile() ?: return
    val p = Properties()
    hosts.forEach { host -> host.clients.forEach { (pem, name) -> p["${host.id} $pem"] = name } }
    synchronized(this) { file.writer().use { p.store(it, null) } }
  }
  val sessions = ConcurrentHashMap<Long, Session>()
  private val nextHandle = AtomicLong()

  private fun find(address: String, port: Int) = hosts.find { it.address == address && it.port == port }
  private fun fpMatches(h: Host, fp: String) = fp.isEmpty() || fp.equals(h.fingerprint, ignoreCase = true)
  private fun live(handle: Long) = sessions[handle]?.takeUnless { it.closed }

  fun nativeConnect(host: String, port: Int, width: Int, height: Int, hz: Int, certPem: String, keyPem: String, pinnedFp: String, bitrateKbps: Int, compositor: Int, gamepad: Int, local: Boolean, audioChannels: Int, timeoutMs: Int): Long {
    val h = find(host, port) ?: return 0
    if (!fpMatches(h, pinnedFp) || (h.pairing && !h.clients.containsKey(certPem.trim()))) return 0
    val handle = nextHandle.incrementAndGet()
    sessions[handle] = Session(h, width, height, hz, certPem, keyPem, pinnedFp, bitrateKbps, compositor, gamepad, local, audioChannels, timeoutMs)
    return handle
  }

  fun nativeHostFingerprint(handle: Long): String = sessions[handle]?.host?.fingerprint ?: ""

  fun nativeRequestAccess(host: String, port: Int, width: Int, height: Int, hz: Int, certPem: String, keyPem: String, expectedFp: String, bitrateKbps: Int, compositor: Int, gamepad: Int, local: Boolean, audioChannels: Int, timeoutMs: Int): Long {
    val h = find(host, port) ?: return 0
    if (!fpMatches(h, expectedFp)) return 0
    Thread.sleep(h.approveDelayMs)
    if (!h.approve) return 0
    if (!h.clients.containsKey(certPem.trim())) remember(h, certPem, "")
    return nativeConnect(host, port, width, height, hz, certPem, keyPem, expectedFp, bitrateKbps, compositor, gamepad, local, audioChannels, timeoutMs)
  }

  fun nativePair(host: String, port: Int, certPem: String, keyPem: String, pin: String, deviceName: String): String {
    val h = find(host, port)
    if (h == null || pin != h.pin) return ""
    remember(h, certPem, deviceName)
    return h.fingerprint
  }

  private fun start(handle: Long, mark: (Session) -> Unit): Boolean {
    val s = live(handle) ?: return false
    mark(s)
    return true
  }

  fun nativeStartVideo(handle: Long): Boolean = start(handle) { it.video = true }
  fun nativeStartAudio(handle: Long): Boolean = start(handle) { it.audio = true }
  fun nativeStartMic(handle: Long): Boolean = start(handle) { it.mic = true }
  fun nativeStopVideo(handle: Long) { sessions[handle]?.video = false }
  fun nativeStopAudio(handle: Long) { sessions[handle]?.audio = false }
  fun nativeStopMic(handle: Long) { sessions[handle]?.mic = false }
  fun nativeClose(handle: Long) { sessions[handle]?.closed = true }

  fun nativeSendGamepad(handle: Long, buttons: Int, axes: IntArray) {
    live(handle)?.let { it.buttons = buttons; it.axes = axes.copyOf() }
  }

  fun nativeWaitRumble(handle: Long, timeoutMs: Long): IntArray? {
    val s = live(handle) ?: return null
    return try {
      s.rumble.poll(timeoutMs, TimeUnit.MILLISECONDS)
    } catch (e: InterruptedException) {
      Thread.currentThread().interrupt()
      null
    }
  }
}
