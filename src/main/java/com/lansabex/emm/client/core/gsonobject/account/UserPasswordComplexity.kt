/*
 * Carries the password rules as raw strings straight from the JSON: the minimum length, capital
 * letters, numbers, special characters and three continuous characters. Callers must parse the
 * length and the flags themselves.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

class UserPasswordComplexity(
        @SerializedName("MinimumLength") var minimumLength: String? = null,
        @SerializedName("UseCapitalChar") var useCapitalChar: String? = null,
        @SerializedName("AllowContinuousThreeChar") var allowContinuousThreeChar: String? = null,
        @SerializedName("UseNumber") var useNumber: String? = null,
        @SerializedName("UseSpecialChar") var useSpecialChar: String? = null)
