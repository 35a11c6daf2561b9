/*
 * Wraps a server reply with a code, a message and a single ProvisionData under the data key. Every
 * field may be null.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

class ProvisionObjectResult(
        @SerializedName("code") var code: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("data") var data: ProvisionData? = null)
