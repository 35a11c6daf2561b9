/*
 * Holds the screen-lock rules of a policy as the strings Gson reads from JSON. Numeric getters
 * parse them and fall back to defaults: minimum length 6, failed attempts 5, penalty 0 and grace
 * period 0. The flag methods give false unless the text is "true" in any case. The password
 * screens instead take the raw strings through minLength and the short accessors. The client
 * service reads numbers through getUnlockTimeout, getMaxRetryCount and dispatchCall, which all end
 * in the same parsing getters.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import logging.AppLogger
import android.util.Log
import com.google.gson.annotations.SerializedName

class PolicyDataClientScreenLock {
    @SerializedName("MinimumLength")
    var minimumLength: String? = null

    @SerializedName("UseCapitalChar")
    var useCapitalChar: String? = null

    @SerializedName("UseNumber")
    var useNumber: String? = null

    @SerializedName("AllowContinuousThreeChar")
    var allowContinuousThreeChar: String? = null

    @SerializedName("UseSpecialChar")
    var useSpecialChar: String? = null

    @SerializedName("MaximumFailedAttempts")
    var maximumFailedAttempts: String? = null

    @SerializedName("MaximumFailedAttemptsViolationMeasure")
    var maximumFailedAttemptsViolationMeasure: String? = null

    @SerializedName("MaximumGracePeriod")
    var maximumGracePeriod: String? = null

    @SerializedName("KnoxMaximumGracePeriod")
    var knoxMaximumGracePeriod: String? = null

    /**
     * Null or empty text gives 5, and so does non-integer text after it is logged; "0" is parsed
     * and returns 0.
     */
    val maxAttemptCount: Int
        get() {
            try {
                if (maximumFailedAttempts != null && maximumFailedAttempts!!.isNotEmpty()) {
                    return maximumFailedAttempts!!.toInt()
                }
            } catch (ne: NumberFormatException) {
                AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(ne))
            }
            return 5
        }

    /**
     * "8" gives 8, while "8.0" or "" gives 6, because toInt accepts only plain integer text.
     */
    fun getMinLength(): Int {
        try {
            if (minimumLength != null && minimumLength!!.isNotEmpty()) {
                return minimumLength!!.toInt()
            }
        } catch (ne: NumberFormatException) {
            AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(ne))
        }
        return 6
    }

    /**
     * The function shares its name with the property useNumber; Kotlin tells them apart by the
     * call, so the body reads the field.
     */
    fun useNumber(): Boolean {
        try {
            if (useNumber != null && useNumber!!.isNotEmpty()) {
                return useNumber!!.toBoolean()
            }
        } catch (e: Exception) {
            AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(e))
        }
        return false
    }

    fun useCapitalChar(): Boolean {
        try {
            if (useCapitalChar != null && useCapitalChar!!.isNotEmpty()) {
                return useCapitalChar!!.toBoolean()
            }
        } catch (e: Exception) {
            AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(e))
        }
        return false
    }

    fun useSpecialChar(): Boolean {
        try {
            if (useSpecialChar != null && useSpecialChar!!.isNotEmpty()) {
                return useSpecialChar!!.toBoolean()
            }
        } catch (e: Exception) {
            AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(e))
        }
        return false
    }

    fun allowContinuousThreeChar(): Boolean {
        try {
            if (allowContinuousThreeChar != null && allowContinuousThreeChar!!.isNotEmpty()) {
                return allowContinuousThreeChar!!.toBoolean()
            }
        } catch (e: Exception) {
            AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(e))
        }
        return false
    }

    /**
     * Falls back to 0 for missing, empty or non-integer values.
     */
    val violationPenalty: Int
        get() {
            try {
                if (maximumFailedAttemptsViolationMeasure != null && maximumFailedAttemptsViolationMeasure!!.isNotEmpty()) {
                    return maximumFailedAttemptsViolationMeasure!!.toInt()
                }
            } catch (ne: NumberFormatException) {
                AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(ne))
            }
            return 0
        }

    /**
     * knoxArea picks exactly one field with no fallback to the other. For example, knoxArea true
     * with only maximumGracePeriod "30" set returns 0.
     */
    fun getTimeout(knoxArea: Boolean): Int {
        try {
            if (knoxArea) {
                if (knoxMaximumGracePeriod != null && knoxMaximumGracePeriod!!.isNotEmpty()) {
                    return knoxMaximumGracePeriod!!.toInt()
                }
            } else {
                if (maximumGracePeriod != null && maximumGracePeriod!!.isNotEmpty()) {
                    return maximumGracePeriod!!.toInt()
                }
            }
        } catch (ne: NumberFormatException) {
            AppLogger.d(PolicyDataClientScreenLock::class.java ,"true", Log.getStackTraceString(ne))
        }
        return 0
    }

    // the rules as the password screens read them (ScreenLockPasswordViewModel,
    // ChangeUserPasswordViewModel, PasswordManageActivity)
    fun minLength(): String = getMinLength().toString()
    /**
     * These return the fields unparsed, so a missing rule arrives as null rather than false.
     */
    fun capitalChar(): String? = useCapitalChar
    fun number(): String? = useNumber
    fun sameChar(): String? = allowContinuousThreeChar
    fun specialChar(): String? = useSpecialChar

    /** The grace period in seconds, of the Knox area when [knoxArea]. */
    fun getUnlockTimeout(knoxArea: Boolean): Long = getTimeout(knoxArea).toLong()

    /** The failed attempts allowed, as the client service reads them (see [maxAttemptCount]). */
    fun getMaxRetryCount(): Int = maxAttemptCount

    /** Its one numbered call asks the grace period of the area given (see [getTimeout]). */
    fun dispatchCall(code: Int, vararg args: Any?): Any? = getTimeout(args[0] as Boolean)
}
