package io.unom.punktfunk.kit.security

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Hosts the user trusts, kept as one JSON array in the app's preferences. */
class KnownHostStore(context: Context) {
  private val prefs = context.getSharedPreferences("known_hosts", Context.MODE_PRIVATE)

  fun all(): List<KnownHost> {
    val arr = JSONArray(prefs.getString("hosts", "[]"))
    return (0 until arr.length()).map { i ->
      val o = arr.getJSONObject(i)
      KnownHost(o.getString("address"), o.getInt("port"), o.getString("name"), o.getString("fp"), o.getBoolean("paired"))
    }
  }

  fun get(host: String, port: Int): KnownHost? = all().find { it.address == host && it.port == port }

  fun save(host: KnownHost) {
    val list = all().toMutableList()
    val i = list.indexOfFirst { it.address == host.address && it.port == host.port }
    if (i >= 0) list[i] = host else list += host
    val arr = JSONArray()
    list.forEach { arr.put(JSONObject().put("address", it.address).put("port", it.port).put("name", it.name).put("fp", it.fpHex).put("paired", it.paired)) }
    prefs.edit().putString("hosts", arr.toString()).apply()
  }
}
