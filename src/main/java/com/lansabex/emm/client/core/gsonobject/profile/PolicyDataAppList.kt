/*
 * Gson maps an app's id, package name and current version from a policy app list, and toString
 * renders them as JSON-like text.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName

class PolicyDataAppList {
    @SerializedName("AppId")
    var appId: String? = null

    @SerializedName("AppCurrVersion")
    var appCurrVersion: String? = null

    @SerializedName("PackageName")
    var packageName: String? = null

    override fun toString(): String {
        // A null field appears as the quoted text "null", not as a JSON null.
        return "{\"AppId\":\"" + this.appId + "\",\"PackageName\":\"" + this.packageName + "\",\"AppCurrVersion\":\"" + this.appCurrVersion + "\"}"
    }
}
