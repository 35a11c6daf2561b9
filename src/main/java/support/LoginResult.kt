package support

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.ui.viewmodel.authentication.ServiceProfileData

/** The web sign-in page's result (JSON): success or the error, the signed-in user, the setup token and the service profile. */
class LoginResult {
    class IdpInfo {
        @JvmField var directoryType: String? = null
    }

    class UserInfo {
        @JvmField var userId: String? = null
        @JvmField var tenantId: String? = null
        @JvmField var userType: String? = null
        @JvmField var emmUrl: String? = null
        @JvmField var stageUser: Boolean? = null
        @JvmField var idpInfo: IdpInfo? = null
    }

    private var success: Boolean? = null
    private var errorCode: String? = null
    private var errorDetail: String? = null
    private var errorMessage: String? = null
    private var userInfo: UserInfo? = null
    private var setupToken: String? = null
    @SerializedName("serviceProfile")
    private var profile: ServiceProfileData? = null
    private var loginId: String? = null

    fun success() = success
    fun errorCode() = errorCode
    fun errorDetail() = errorDetail
    fun errorMessage() = errorMessage
    fun userInfo() = userInfo
    fun setupToken() = setupToken
    fun profile() = profile
    fun loginId() = loginId
}
