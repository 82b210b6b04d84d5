package io.unom.punktfunk.models

data class PendingTrust(val host: String, val port: Int, val name: String, val advertisedFp: String?, val kind: Kind) {
  enum class Kind { TRUST_NEW, FP_CHANGED, REQUEST_ACCESS, PAIR }
}
