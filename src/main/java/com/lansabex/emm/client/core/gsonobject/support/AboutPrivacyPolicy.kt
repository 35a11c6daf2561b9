/*
 * Holds privacy policy text from the JSON key content, which defaults to empty.
 */
package com.lansabex.emm.client.core.gsonobject.support

import com.google.gson.annotations.SerializedName

class AboutPrivacyPolicy(@SerializedName("content") var content: String? = "")
