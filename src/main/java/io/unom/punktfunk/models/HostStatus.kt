package io.unom.punktfunk.models

enum class HostStatus { PAIRING, TOFU }
