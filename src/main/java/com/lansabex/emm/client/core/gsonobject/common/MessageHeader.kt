/*
 * Holds the header fields of a message as nullable strings that Gson binds to the annotated JSON
 * keys. hasNext reads the Next field as a text flag rather than a boolean. toString renders all
 * twelve fields in a JSON-like form, where a null value prints as the quoted text null.
 */
package com.lansabex.emm.client.core.gsonobject.common

import com.google.gson.annotations.SerializedName
import java.util.Locale

class MessageHeader {
    @SerializedName("DeviceId")
    var deviceId: String? = null

    @SerializedName("ErrorCode")
    var errorCode: String? = null

    @SerializedName("KnoxContainerId")
    var knoxContainerId: String? = null

    @SerializedName("Next")
    var next: String? = null

    @SerializedName("Platform")
    var platform: String? = null

    @SerializedName("ReceiveTime")
    var receiveTime: String? = null

    @SerializedName("RequestId")
    var requestId: String? = null

    @SerializedName("SendTime")
    var sendTime: String? = null

    @SerializedName("SenderName")
    var senderName: String? = null

    @SerializedName("ServerId")
    var serverId: String? = null

    @SerializedName("TenantId")
    var tenantId: String? = null

    @SerializedName("Version")
    var version: String? = null

    /**
     * Returns true only when Next equals true, ignoring case. "TRUE" and "True" give true, while
     * null, "", "yes" or "1" give false.
     */
    fun hasNext(): Boolean {
        // Lowercasing with Locale.ENGLISH keeps the comparison the same whatever the device locale
        // is. A null Next falls back to "false", so a header without the key reports no next
        // message.
        val s = next?.lowercase(Locale.ENGLISH) ?: "false"
        return "true" == s
    }

    override fun toString(): String {
        return "{\"Version\":\"" + version + "\"" +
                ",\"TenantId\":\"" + tenantId + "\"" +
                ",\"DeviceId\":\"" + deviceId + "\"" +
                ",\"ServerId\":\"" + serverId + "\"" +
                ",\"SenderName\":\"" + senderName + "\"" +
                ",\"RequestId\":\"" + requestId + "\"" +
                ",\"ReceiveTime\":\"" + receiveTime + "\"" +
                ",\"ErrorCode\":\"" + errorCode + "\"" +
                ",\"Platform\":\"" + platform + "\"" +
                ",\"SendTime\":\"" + sendTime + "\"" +
                ",\"Next\":\"" + next + "\"" +
                ",\"KnoxContainerId\":\"" + knoxContainerId + "\"" +
                "}"
    }
}
