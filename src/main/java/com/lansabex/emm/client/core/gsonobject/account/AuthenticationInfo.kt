/*
 * Carries the user and mobile identifiers for authentication together with a password field that
 * the init block fills. Gson maps each field to the capitalized JSON key named in its annotation.
 */
package com.lansabex.emm.client.core.gsonobject.account

import hash.PasswordHasher

import com.google.gson.annotations.SerializedName

class AuthenticationInfo(
        @SerializedName("UserId") var userId: String?,
        @SerializedName("MobileId") var mobileId: String?,
        hashUserPassword: String?) {

    @SerializedName("HashUserPassword")
    var hashUserPassword: String? = null

    init {
        // Keeps only the hashed form of the given password; a missing password becomes empty
        this.hashUserPassword = if (hashUserPassword == null)
            ""
        else
            PasswordHasher.hash(hashUserPassword)
    }

    /**
     * Returns true when either identifier is null or empty. The password field is not checked.
     */
    fun isEmpty(): Boolean {
        return userId.isNullOrEmpty() || mobileId.isNullOrEmpty()
    }

    /**
     * Prints only the two identifiers, so the password hash never appears in logs built from this
     * string.
     */
    override fun toString(): String {
        return "UserId: $userId, MobileId: $mobileId"
    }
}
