package io.unom.punktfunk.kit.discovery

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

/** Finds streaming hosts over DNS-SD; [listener] hears the full list after each change. */
class HostDiscovery(context: Context) {
  private val nsd = context.getSystemService(NsdManager::class.java)!!
  private val found = LinkedHashMap<String, DiscoveredHost>()
  private var discovery: NsdManager.DiscoveryListener? = null
  var listener: ((List<DiscoveredHost>) -> Unit)? = null

  fun start() {
    if (discovery != null) return
    val l = object : NsdManager.DiscoveryListener {
      override fun onServiceFound(info: NsdServiceInfo) = nsd.resolveService(info, Resolver())
      override fun onServiceLost(info: NsdServiceInfo) = update { remove(info.serviceName) }
      override fun onDiscoveryStarted(serviceType: String) {}
      override fun onDiscoveryStopped(serviceType: String) {}
      override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}
      override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
    }
    discovery = l
    nsd.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, l)
  }

  fun stop() {
    discovery?.let { nsd.stopServiceDiscovery(it) }
    discovery = null
  }

  private inner class Resolver : NsdManager.ResolveListener {
    override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {}
    override fun onServiceResolved(info: NsdServiceInfo) {
      val txt = info.attributes.mapValues { it.value?.let { v -> String(v) } }
      val host = DiscoveredHost(info.serviceName, info.host.hostAddress, info.port, txt["fp"], txt["pair"] == "1" || txt["pair"] == "true")
      update { put(info.serviceName, host) }
    }
  }

  private fun update(change: MutableMap<String, DiscoveredHost>.() -> Unit) {
    val list = synchronized(found) { found.change(); found.values.toList() }
    listener?.invoke(list)
  }

  companion object {
    const val SERVICE_TYPE = "_streamhost._udp"
  }
}
