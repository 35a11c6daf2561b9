package util

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/** The stored form of a password: "salt:key", a random salt and the PBKDF2-HMAC-SHA256 key of the password with it, both in hex, so the password itself is not kept. */
object PasswordHasher {
    @JvmStatic
    fun hash(password: String): String =
        ByteArray(16).also { SecureRandom().nextBytes(it) }.let { salt -> hex(salt) + ":" + hex(derive(password, salt)) }

    /** Whether [password] is the one that [stored], a form made by [hash], was made from. */
    @JvmStatic
    fun verify(password: String, stored: String): Boolean {
        val parts = stored.split(":").takeIf { it.size == 2 } ?: return false
        return MessageDigest.isEqual(hex(derive(password, unhex(parts[0]))).toByteArray(), parts[1].toByteArray())
    }

    private fun derive(password: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 600000, 256)).encoded

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    private fun unhex(text: String): ByteArray = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}
