package util

import java.security.MessageDigest

/** The stored form of a password: its SHA-256 digest in hex, so the password itself is not kept. */
object PasswordHasher {
    @JvmStatic
    fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
