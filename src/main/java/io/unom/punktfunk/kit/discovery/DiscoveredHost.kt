package io.unom.punktfunk.kit.discovery

data class DiscoveredHost(val name: String, val host: String, val port: Int, val fingerprint: String?, val pairingRequired: Boolean)
