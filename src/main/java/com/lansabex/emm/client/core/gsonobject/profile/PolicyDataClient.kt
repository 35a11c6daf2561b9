/*
 * Holds the client section of a device policy as Gson fills it, with every value kept as the raw
 * JSON string. The helper methods turn those strings into Int or Boolean results and fall back to
 * fixed defaults when a value is null, empty or not a number. The screen-lock rules hang off this
 * object in PolicyDataClientScreenLock. App restrictions live in the nested PolicyDataAppSecurity,
 * which reads its flags the same way.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import logging.AppLogger
import android.util.Log
import com.google.gson.annotations.SerializedName

class PolicyDataClient {
    @SerializedName("AndroidOSVersion")
    var androidOSVersion: String? = null

    @SerializedName("LoginMaxCount")
    var loginMaxCount: String? = null

    @SerializedName("LoginFailAction")
    var loginFailAction: String? = null

    @SerializedName("AndroidOSVersionControl")
    var androidOSVersionControl: String? = null

    @SerializedName("InvalidAndroidOSAction")
    var invalidAndroidOSAction: String? = null

    @SerializedName("AndroidOSValidCondition")
    var androidOSValidCondition: String? = null

    @SerializedName("ShowEntireAppliedPolicy")
    var showEntireAppliedPolicy = "true"

    @SerializedName("AllowUnenrollDevice")
    var allowUnenrollDevice: String? = null

    // called by EMMClientMainActivity
    @JvmName("allowUnenrollDeviceValue")
    fun getAllowUnenrollDevice(): String? = allowUnenrollDevice

    @SerializedName("AllowAutoUpdate")
    var allowAutoUpdate: String? = null

    @SerializedName("FingerPrint")
    var fingerPrint: String? = null

    // Created on first access when the policy did not contain it
    @SerializedName("ScreenLockComplexity")
    var screenLockComplexity: PolicyDataClientScreenLock? = null
        get() {
            // Gson writes the backing field directly, so this only runs on Kotlin reads; the
            // created object is stored, so later reads and edits hit the same instance.
            if (field == null) field = PolicyDataClientScreenLock()
            return field
        }

    // the screen-lock policy, as the client service reads it (ClientServiceBinder)
    fun getScreenLockPolicy(): PolicyDataClientScreenLock? = screenLockComplexity

    @SerializedName("AppInfo")
    var appInfo: PolicyDataAppInfo? = null

    @SerializedName("AppSecurity")
    var appSecurity: PolicyDataAppSecurity? = null

    class PolicyDataAppSecurity {
        fun allowPrint(): Boolean {
            return false
        }

        @SerializedName("TextCopyAllow")
        var textCopyAllow: String? = null

        @SerializedName("LinkAllow")
        var linkAllow: String? = null

        @SerializedName("PrintAllow")
        var printAllow: String? = null

        @SerializedName("CaptureAllow")
        private var CaptureAllow: String? = null

        @SerializedName("OpenInInfo")
        var openInInfo: List<*>? = null
        @SerializedName("OpenInAllow")
        var openInAllow: String? = null

        fun allowOpenIn(): Boolean {
            try {
                // Only null or empty falls back to false; otherwise toBoolean accepts "true" in
                // any letter case, so "TRUE" gives true and "yes" gives false.
                if (openInAllow != null && openInAllow!!.isNotEmpty()) {
                    return openInAllow!!.toBoolean()
                }
            } catch (e: Exception) {
                AppLogger.d(PolicyDataClient::class.java ,"true", Log.getStackTraceString(e))
            }
            return false
        }

        fun allowTextCopy(): Boolean {
            try {
                // Same rule as allowOpenIn, applied to textCopyAllow.
                if (textCopyAllow != null && textCopyAllow!!.isNotEmpty()) {
                    return textCopyAllow!!.toBoolean()
                }
            } catch (e: Exception) {
                AppLogger.d(PolicyDataClient::class.java ,"true", Log.getStackTraceString(e))
            }
            return false
        }

        fun allowLink(): Boolean {
            try {
                // Same rule as allowOpenIn, applied to linkAllow.
                if (linkAllow != null && linkAllow!!.isNotEmpty()) return linkAllow!!.toBoolean()
            } catch (e: Exception) {
                AppLogger.d(PolicyDataClient::class.java ,"true", Log.getStackTraceString(e))
            }
            return false
        }
    }

    fun getLoginFailActionValue(): Int {
        try {
            // Missing or empty gives 0; text that is not an integer is logged and also gives 0,
            // e.g. " 2" with a space throws inside toInt and ends at 0.
            if (loginFailAction != null && loginFailAction!!.isNotEmpty()) {
                return loginFailAction!!.toInt()
            }
        } catch (ne: NumberFormatException) {
            AppLogger.d(PolicyDataClient::class.java ,"true", Log.getStackTraceString(ne))
        }
        return 0
    }

    fun getLoginMaxCountValue(): Int {
        try {
            // An explicit "0" returns 0, since only null or empty text falls back to the default
            // of 5.
            if (loginMaxCount != null && loginMaxCount!!.isNotEmpty()) {
                return loginMaxCount!!.toInt()
            }
        } catch (ne: NumberFormatException) {
            AppLogger.d(PolicyDataClient::class.java ,"true", Log.getStackTraceString(ne))
        }
        return 5
    }

    fun getVersionControlValue(): Int {
        try {
            // Parses androidOSVersion, not androidOSVersionControl; -1 marks a missing or
            // unparsable value.
            if (androidOSVersion != null && androidOSVersion!!.isNotEmpty()) {
                return androidOSVersion!!.toInt()
            }
        } catch (ne: NumberFormatException) {
            AppLogger.d(PolicyDataClient::class.java ,"true", Log.getStackTraceString(ne))
        }
        return -1
    }

    fun useOsVersionControl(): Boolean {
        try {
            if (androidOSVersionControl != null && androidOSVersionControl!!.isNotEmpty()) {
                // Reads androidOSVersionControl with the same case-insensitive rule as
                // allowOpenIn.
                return androidOSVersionControl!!.toBoolean()
            }
        } catch (e: Exception) {
            AppLogger.d(PolicyDataClient::class.java ,"true", Log.getStackTraceString(e))
        }
        return false
    }

    fun isShowEntireAppliedPolicy(): Boolean {
        // Exact, case-sensitive match, unlike the toBoolean checks above: "True" gives false here.
        return showEntireAppliedPolicy == "true"
    }

    fun isUnenrollmentAllowed(): Boolean {
        // Exact match as well, so a null or "TRUE" allowUnenrollDevice means unenrollment is not
        // allowed.
        return allowUnenrollDevice == "true"
    }
}
