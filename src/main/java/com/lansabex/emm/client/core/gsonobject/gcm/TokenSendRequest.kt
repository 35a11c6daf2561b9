/*
 * Gson-mapped request that wraps one device's push-token record under the JSON key
 * DevicePushTokenRequest. The caller fills the nested GcmTokenRequest and assigns it before
 * serialization. Fields left null are dropped by Gson's default settings.
 */
package com.lansabex.emm.client.core.gsonobject.gcm

import com.google.gson.annotations.SerializedName

class TokenSendRequest {
    /** 토큰 전송 요청 객체 */
    @SerializedName("DevicePushTokenRequest")
    var devicePushTokenRequest: GcmTokenRequest? = null

    class GcmTokenRequest {
        /** 디바이스 ID */
        @SerializedName("deviceId")
        var deviceId: String? = null

        @SerializedName("appType")
        var appType: String? = null

        @SerializedName("tenantId")
        var tenantId: String? = null

        /** GCM 토큰 정보 */
        @SerializedName("pushToken")
        var pushToken: String? = null

        @SerializedName("areaType")
        var areaType: String? = null
    }
}
