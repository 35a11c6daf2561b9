package model

import com.google.gson.annotations.SerializedName

/** One application of the client profile. */
class ProfileApplication(
    @SerializedName("AppId") private val appId: String?,
    @SerializedName("PackageName") private val packageName: String?
) {
    fun getAppId(): String? = appId

    fun getPackageName(): String? = packageName
}
