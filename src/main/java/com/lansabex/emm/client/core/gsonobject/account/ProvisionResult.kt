/*
 * Uses the same reply envelope as the single-object form, but its data key holds a list of
 * ProvisionData records.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

class ProvisionResult(
        @SerializedName("code") var code: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("data") var data: List<ProvisionData>? = null)
