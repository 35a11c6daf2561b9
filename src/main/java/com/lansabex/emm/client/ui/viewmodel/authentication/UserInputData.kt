/*
 * Holds login form input and decides whether it is complete enough to submit. Construction
 * replaces userIdFieldEditable from the preference store, hasUserInputData combines the tenant,
 * user id and password checks, and dispatch lets callers set one field by a numeric code.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.preference.PreferenceStore
import java.util.Locale

data class UserInputData(
    var tenantId: String? = null,
    var userId: String? = "",
    var mobileId: String? = "",
    var password: String? = "",
    var needPassword: Boolean = true,
    var userIdFieldEditable: Boolean? = true
) {
    /**
     * This runs after the constructor parameters are assigned, so a passed userIdFieldEditable is
     * always overwritten; the English-locale lowercase makes "DISALLOW" also give false.
     */
    init {
        // The user id field stays editable unless the stored setting says "disallow".
        userIdFieldEditable =
            !(PreferenceStore.preferences.getString("ALLOW_MODIFY_USER_ID_FIELD").lowercase(Locale.ENGLISH) == "disallow")
    }

    private val hasTenantId: Boolean
        get() = !tenantId.isNullOrEmpty()

    private val hasUserId: Boolean
        get() = !userId.isNullOrEmpty()

    private val isPasswordValid: Boolean
        get() {
            return if (!needPassword) {
                true
            } else {
                needPassword && !password.isNullOrEmpty()
            }
        }

    val hasUserInputData: Boolean
        get() = hasUserId && hasTenantId && isPasswordValid

    // called by LoginBaseViewModel
    fun accountId(): String? = tenantId

    fun userId(): String? = userId

    /** Numbered sets (code % [support.ModulusSeed.MODULUS]): 3 the user id, 4 the password, 5 the tenant. */
    fun dispatch(code: Int, value: String?) {
        // A negative code leaves a remainder of zero or below, so it matches no branch and changes
        // nothing.
        when (code % support.ModulusSeed.MODULUS) {
            3 -> userId = value
            4 -> password = value
            5 -> tenantId = value
        }
    }

    // called by LoginViewModel
    fun call(code: Int, value: String?) = dispatch(code, value)
}
