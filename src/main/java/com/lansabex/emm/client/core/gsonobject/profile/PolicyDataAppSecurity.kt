/*
 * Maps one package's app security policy from Gson, holding the allow flags as raw strings and the
 * INI file reference in a nested class. Only the INI flag has a Boolean getter here.
 */
package com.lansabex.emm.client.core.gsonobject.profile

import com.google.gson.annotations.SerializedName

class PolicyDataAppSecurity {
    @SerializedName("PackageName")
    var packageName: String? = null

    @SerializedName("INIFileAllow")
    var iniFileAllow: String? = null

    @SerializedName("INIFileInfo")
    var iniFileInfo: PolicyDataINIFileInfo? = null

    @SerializedName("OpenInAllow")
    var openInAllow: String? = null

    @SerializedName("OpenInInfo")
    var openInInfo: List<*>? = null

    @SerializedName("PrintAllow")
    var printAllow: String? = null

    @SerializedName("TextCopyAllow")
    var textCopyAllow: String? = null

    @SerializedName("CaptureAllow")
    var captureAllow: String? = null

    @SerializedName("LinkAllow")
    var linkAllow: String? = null

    /**
     * Matches "true" exactly and case-sensitively, so "TRUE" gives false, unlike the toBoolean
     * reading used in PolicyDataAppInfo.
     */
    val isINIFileAllow: Boolean
        get() {
            if (this.iniFileAllow != null && this.iniFileAllow?.isNotEmpty() == true) {
                return this.iniFileAllow == "true"
            }
            return false
        }

    class PolicyDataINIFileInfo {
        @SerializedName("FileId")
        var fileId: String? = null
    }
}
