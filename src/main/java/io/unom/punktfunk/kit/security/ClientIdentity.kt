package io.unom.punktfunk.kit.security

data class ClientIdentity(val certPem: String, val privateKeyPem: String)
