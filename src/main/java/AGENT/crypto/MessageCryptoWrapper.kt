package AGENT.crypto

import AGENT.auth.AuthSessionHolder
import AGENT.protocol.CipherSuite
import AGENT.protocol.CompressionType
import AGENT.protocol.ProtocolVersion
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts messages for the server with its public key (the provision data's ServerPublicKey,
 * Base64 X.509). Output, Base64: version byte, RSA-wrapped AES key length (2 bytes) and key,
 * IV, AES-256-CBC cipher text, then HMAC-SHA256 of IV and cipher text under the AES key.
 */
class MessageCryptoWrapper : MessageCrypto {
    private var protocolVersion = ProtocolVersion.VERSION_1
    private var compressionType = CompressionType.NO_COMPRESSION
    private var cipherSuite = CipherSuite.CIPHER_SUITE_RSA_WITH_AES_256_CBC_SHA256

    fun setProtocolVersion(version: ProtocolVersion) { protocolVersion = version }
    fun setCompressionType(type: CompressionType) { compressionType = type }
    fun setCipherSuite(suite: CipherSuite) { cipherSuite = suite }

    override fun encrypt(data: String): String {
        val publicKeyText = AuthSessionHolder.provisionData()?.serverPublicKey
            ?: throw IllegalStateException("No server public key")
        val publicKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKeyText, Base64.DEFAULT)))
        var plain = data.toByteArray(Charsets.UTF_8)
        if (compressionType == CompressionType.GZIP) {
            plain = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(plain) } }.toByteArray()
        }
        val random = SecureRandom()
        val key = ByteArray(32).also { random.nextBytes(it) }
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val body = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            doFinal(plain)
        }
        val wrappedKey = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.ENCRYPT_MODE, publicKey)
            doFinal(key)
        }
        val mac = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            update(iv)
            doFinal(body)
        }
        val out = ByteArrayOutputStream()
        out.write(protocolVersion.ordinal + 1)
        out.write(wrappedKey.size shr 8)
        out.write(wrappedKey.size and 0xff)
        out.write(wrappedKey)
        out.write(iv)
        out.write(body)
        out.write(mac)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
