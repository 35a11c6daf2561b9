/*
 * Describes one app entry of a policy as Gson fills it from the JSON keys, keeping every flag as
 * the raw server string. The Boolean getters turn those strings into decisions. Most of them treat
 * null or empty as false and otherwise use Kotlin's toBoolean, which is true only for "true" in
 * any letter case, so "Y" or "1" read as false. isSupportedMC is the exception: it instead checks
 * AppRestrictions for "Y" in any case. isEmmApp combines two flags, and toString reports the
 * derived flags rather than the raw strings.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import logging.AppLogger
import android.util.Log
import com.google.gson.annotations.SerializedName

class PolicyDataAppInfo {
    @SerializedName("AppId")
    var appId: String? = null

    /*
     * App Name
     */
    @SerializedName("AppName")
    var appName: String? = null

    /*
     * Application Version.
     */
    @SerializedName("AppCurrVersion")
    var appCurrVersion: String? = null

    @SerializedName("PackageName")
    var packageName: String? = null

    // Y: App Restrictions Support,  N : Not Support
    @SerializedName("AppRestrictions")
    var appRestrictions: String? = null // [ Y, N ]

    /**
     * Kept as the raw ManagedConfigurationsValue string; nothing in this class parses it.
     */
    @SerializedName("ManagedConfigurationsValue")
    var mcBundleString: String? = null

    @SerializedName("AppType")
    var appType: String? = null

    @SerializedName("IsMandatory")
    var isMandatory: String? = null

    @SerializedName("IsEMM")
    var isEMM: String? = null

    @SerializedName("AppURLScheme")
    var appURLScheme: String? = null

    @SerializedName("AppIconPath")
    var appIconPath: String? = null

    @SerializedName("IsEMMUse")
    var isEMMUse: String? = null

    @SerializedName("InstallAppArea")
    var installAppArea: String? = null

    @SerializedName("IsSystem")
    var isSystem: String? = null

    @SerializedName("InstallPath")
    var installPath: String? = null

    // Falls back to "0" when no priority was set
    @SerializedName("Priority")
    var priority: String? = null
        get() = field ?: "0"

    @SerializedName("IsAutoUpdate")
    var isAutoUpdate: String? = null

    /**
     * Read only by isEmmApp, so IsEMMUse on its own decides nothing outside this class.
     */
    private fun useEmm(): Boolean {
        try {
            if (this.isEMMUse != null && this.isEMMUse?.isNotEmpty() == true) {
                return this.isEMMUse.toBoolean()
            }
        } catch (e: Exception) {
            AppLogger.e(
                PolicyDataAppInfo::class.java, true, Log.getStackTraceString(e)
            )
        }
        return false
    }

    /**
     * True only when IsEMM and IsEMMUse both read as true. For example, IsEMM "true" with IsEMMUse
     * "Y" gives false, and a null or empty IsEMM returns false without consulting IsEMMUse.
     */
    val isEmmApp: Boolean
        get() {
            try {
                if (this.isEMM != null && this.isEMM?.isNotEmpty() == true) {
                    return this.isEMM.toBoolean() && this.useEmm()
                }
            } catch (e: Exception) {
                AppLogger.e(
                    PolicyDataAppInfo::class.java, true, Log.getStackTraceString(e)
                )
            }
            return false
        }

    /**
     * 자동 업데이트가 가능한 앱인지 여부
     *
     * @return AutoUpdate 대상 여부
     */
    val isForAutoUpdate: Boolean
        get() {
            try {
                if (this.isAutoUpdate != null && this.isAutoUpdate?.isNotEmpty() == true) {
                    return this.isAutoUpdate.toBoolean()
                }
            } catch (e: Exception) {
                AppLogger.e(
                    PolicyDataAppInfo::class.java, true, Log.getStackTraceString(e)
                )
            }
            return false
        }

    /**
     * 의무 앱 여부
     *
     * @return 의무 앱 여부
     */
    val isMandatoryApp: Boolean
        get() {
            try {
                if (this.isMandatory != null && this.isMandatory?.isNotEmpty() == true) {
                    return this.isMandatory.toBoolean()
                }
            } catch (e: Exception) {
                AppLogger.e(
                    PolicyDataAppInfo::class.java, true, Log.getStackTraceString(e)
                )
            }
            return false
        }

    /**
     * APP Attrestrictions 지원 여부
     *
     * @return attrestrictions 지원 앱
     */
    val isSupportedMC: Boolean
        get() = "Y".equals(this.appRestrictions, ignoreCase = true)

    /**
     * A missing or empty IsSystem means the app is treated as not a system app.
     */
    val isSystemApp: Boolean
        get() {
            try {
                if (this.isSystem != null && this.isSystem?.isNotEmpty() == true) {
                    return this.isSystem.toBoolean()
                }
            } catch (e: Exception) {
                AppLogger.e(
                    PolicyDataAppInfo::class.java, true, Log.getStackTraceString(e)
                )
            }
            return false
        }

    /**
     * Evaluates the flag getters, so a null flag field prints as false rather than null, while
     * appId and the other raw fields still print null.
     */
    override fun toString(): String {
        return "appId : $appId, packageName : $packageName, version : $appCurrVersion, appType : $appType, isSystemApp : $isSystemApp, isEMMApp : $isEmmApp, isMandatoryApp : $isMandatoryApp, isSupportedMC : $isSupportedMC"
    }
}
