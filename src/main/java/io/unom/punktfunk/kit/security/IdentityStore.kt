package io.unom.punktfunk.kit.security

import android.content.Context
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.StringWriter
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Date

/** The client's key pair and self-signed certificate: created once, then reused from preferences. */
class IdentityStore(context: Context) {
  private val prefs = context.getSharedPreferences("identity", Context.MODE_PRIVATE)

  fun loadOrCreate(): ClientIdentity {
    val cert = prefs.getString("cert", null)
    val key = prefs.getString("key", null)
    if (cert != null && key != null) return ClientIdentity(cert, key)
    val pair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    val subject = X500Name("CN=client")
    val now = System.currentTimeMillis()
    val day = 86_400_000L
    val holder = JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now), Date(now - day), Date(now + 3650 * day), subject, pair.public)
      .build(JcaContentSignerBuilder("SHA256withECDSA").build(pair.private))
    val identity = ClientIdentity(pem(holder), pem(pair.private))
    prefs.edit().putString("cert", identity.certPem).putString("key", identity.privateKeyPem).apply()
    return identity
  }

  private fun pem(obj: Any): String = StringWriter().also { w -> JcaPEMWriter(w).use { it.writeObject(obj) } }.toString()
}
