/*
 * Holds the parameters of a message body as nullable strings. Gson fills each one from the JSON
 * key named in its @SerializedName annotation, so a key missing from the input leaves that
 * property null. Every value stays a string, including flag-like fields such as ForceUpdate.
 * toString renders them back in a JSON-like form for display.
 */
package com.lansabex.emm.client.core.gsonobject.common

import com.google.gson.annotations.SerializedName

class MessageBodyParameter {
    @SerializedName("AppId")
    var appId: String? = null

    @SerializedName("Cause")
    var cause: String? = null

    @SerializedName("FileId")
    var fileId: String? = null

    @SerializedName("ForceUpdate")
    var forceUpdate: String? = null

    @SerializedName("InfoType")
    var infoType: String? = null

    @SerializedName("Language")
    var language: String? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("PackageName")
    var packageName: String? = null

    @SerializedName("ProfileId")
    var profileId: String? = null

    @SerializedName("ReportType")
    var reportType: String? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("UpdateOption")
    var updateOption: String? = null

    @SerializedName("UserId")
    var userId: String? = null

    /**
     * Builds the text by concatenation in its own key order rather than declaration order, and the
     * character '"' is turned into a string to close each value. A null property prints as the
     * quoted text null, so with only title = "Hi" set, the output starts {"UpdateOption":"null",
     * and contains "Title":"Hi".
     */
    override fun toString(): String {
        return "{" +
                "\"UpdateOption\":\"" + updateOption + '"'.toString() +
                ",\"ReportType\":\"" + reportType + '"'.toString() +
                ",\"ProfileId\":\"" + profileId + '"'.toString() +
                ",\"InfoType\":\"" + infoType + '"'.toString() +
                ",\"Title\":\"" + title + '"'.toString() +
                ",\"Message\":\"" + message + '"'.toString() +
                ",\"AppId\":\"" + appId + '"'.toString() +
                ",\"UserId\":\"" + userId + '"'.toString() +
                ",\"PackageName\":\"" + packageName + '"'.toString() +
                ",\"Cause\":\"" + cause + '"'.toString() +
                ",\"Type\":\"" + type + '"'.toString() +
                ",\"FileId\":\"" + fileId + '"'.toString() +
                ",\"Language\":\"" + language + '"'.toString() +
                ",\"ForceUpdate\":\"" + forceUpdate + '"'.toString() +
                "}"
    }
}
