package com.lansabex.emm.client.core.gsonobject.gcm

import com.google.gson.annotations.SerializedName

class TokenSendResponse {
    /** 토큰 전송 결과 객체 */
    private val devicePushTokenResponse: GcmTokenResult? = null

    /**
     * GCM 토큰 전송에 성공하였는지
     *
     * @return 성공 여부
     */
    val isSucceeded: Boolean
        get() = if (devicePushTokenResponse != null) {
            (SUCCESS == devicePushTokenResponse.returnCode)
        } else {
            false
        }

    private class GcmTokenResult {
        /** 등록 결과 코드 */
        @SerializedName("returnCode")
        val returnCode: String? = null

        /** 등록 결과 메세지 */
        @SerializedName("returnMsg")
        val returnMsg: String? = null
    }

    companion object {
        /** 등록 성공 메세지 */
        private const val SUCCESS = "PUSH_REGISTRATION_SUCCESS"
    }
}
