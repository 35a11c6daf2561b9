/*
 * Wraps one UserPreferenceData under the UserPreference key. Its string form puts the nested
 * object's own text, or null, inside quotes.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

class UserPreference {
    @SerializedName("UserPreference")
    var userPreferenceData: UserPreferenceData? = null

    override fun toString(): String {
        return "{\"UserPreference\":\"$userPreferenceData\"}"
    }
}
