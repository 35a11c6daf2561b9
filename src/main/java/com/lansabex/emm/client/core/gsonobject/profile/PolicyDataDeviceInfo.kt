/*
 * Carries device details as strings mapped from JSON by Gson. toString writes them back as
 * JSON-style text in a fixed key order, with each value wrapped in quotes.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName

class PolicyDataDeviceInfo {
    @SerializedName("Height")
    var height: String? = null
    @SerializedName("Width")
    var width: String? = null
    @SerializedName("Model")
    var model: String? = null
    @SerializedName("OS")
    var os: String? = null
    @SerializedName("Xdpi")
    var xdpi: String? = null
    @SerializedName("Ydpi")
    var ydpi: String? = null

    override fun toString(): String {
        // Values are concatenated directly, so a null field shows up as "null" inside quotes, e.g.
        // "Model":"null".
        return "{" +
                "\"Os\":\"" + os + "\"" +
                ",\"Model\":\"" + model + "\"" +
                ",\"Width\":\"" + width + "\"" +
                ",\"Height\":\"" + height + "\"" +
                ",\"Xdpi\":\"" + xdpi + "\"" +
                ",\"Ydpi\":\"" + ydpi + "\"" +
                "}"
    }
}
