package io.unom.punktfunk.kit.security

data class KnownHost(val address: String, val port: Int, val name: String, val fpHex: String, val paired: Boolean)
