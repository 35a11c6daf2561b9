/*
 * Holds a user's preference, password, license, camera, mail and name settings as nullable strings
 * mapped from camel case JSON keys. Its string form hides the password.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

class UserInfo {
    @SerializedName("userPreference")
    var userPreference: String? = null

    @SerializedName("userPassword")
    var userPassword: String? = null

    @SerializedName("license")
    var license: String? = null

    @SerializedName("securityCamera")
    var securityCamera: String? = null

    @SerializedName("enableMobileMail")
    var enableMobileMail: String? = null

    @SerializedName("userName")
    var userName: String? = null

    /**
     * Masks the password but prints the other five fields as stored. A null field shows as the
     * text null, and values are not escaped.
     */
    override fun toString(): String {
        return "UserInfo:{\"userPreference\":\"" + userPreference + "\"" +
                ", \"userPassword\":\"[masked]\"" +
                ", \"license\":\"" + license + "\"" +
                ", \"securityCamera\":\"" + securityCamera + "\"" +
                ", \"enableMobileMail\":\"" + enableMobileMail + "\"" +
                ", \"userName\":\"" + userName + "\"" +
                "}"
    }
}
