package hash

import java.security.MessageDigest

/** Hashes a value to the lowercase hex of its MD5 digest (PackageReceiver's md5AppId, the hashed password of AuthenticationInfo). */
object PasswordHasher {
    @JvmStatic
    fun hash(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
