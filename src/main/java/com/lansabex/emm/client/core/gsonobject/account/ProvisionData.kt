/*
 * Models a provisioning record of keys, identifiers, license and mode flags, which Gson fills by
 * the JSON names in each annotation. All values stay strings. Only the deploy type is changed when
 * it is read. The string form masks the three key fields and prints everything else as stored.
 */
package com.lansabex.emm.client.core.gsonobject.account

import com.google.gson.annotations.SerializedName

import java.util.Locale

class ProvisionData {
    @SerializedName("ServerPublicKey")
    var serverPublicKey: String? = null

    @SerializedName("ClientPrivateKey")
    var clientPrivateKey: String? = null

    @SerializedName("ClientPublicKey")
    var clientPublicKey: String? = null

    @SerializedName("DeviceId")
    var deviceId: String? = null

    @SerializedName("MobileId")
    var mobileId: String? = null

    @SerializedName("License")
    var license: String? = null

    @SerializedName("UserInfo")
    var userInformation: String? = null

    @SerializedName("ServiceMode")
    var serviceMode: String? = null

    /**
     * Gson writes the raw value here, so the public property below can normalize it each time it
     * is read.
     */
    @SerializedName("AppDeployType")
    private var _appDeployType: String? = null

    /**
     * Reads as uppercase with the English locale, so "mgp" or "Mgp" comes back as "MGP" whatever
     * the device locale. A null stored value also reads as "MGP", while the setter keeps the value
     * unchanged.
     */
    var appDeployType: String?
        get() = _appDeployType?.uppercase(Locale.ENGLISH) ?: "MGP"
        set(value) {
            _appDeployType = value
        }

    @SerializedName("ShowEmptyProfileNotification")
    var showEmptyProfileNotification: String? = null

    @SerializedName("SharedUserType")
    var sharedUserType: String? = null

    @SerializedName("DedicatedUserType")
    var dedicatedUserType: String? = null

    override fun toString(): String {
        return "ProvisionData:{" +
                "\"MobileId\":\"" + mobileId + "\"" +
                ", \"ServerPublicKey\":\"[masked]\"" +
                ", \"ClientPrivateKey\":\"[masked]\"" +
                ", \"ClientPublicKey\":\"[masked]\"" +
                ", \"DeviceId\":\"" + deviceId + "\"" +
                ", \"License\":\"" + license + "\"" +
                ", \"UserInformation\":\"" + userInformation + "\"" +
                ", \"ServiceMode\":\"" + serviceMode + "\"" +
                ", \"AppDeployType\":\"" + appDeployType + "\"" +
                ", \"ShowEmptyProfileNotification\":\"" + showEmptyProfileNotification + "\"" +
                ", \"SharedUserType\":\"" + sharedUserType + "\"" +
                ", \"DedicatedUserType\":\"" + dedicatedUserType + "\"" +
                "}"
    }
}
