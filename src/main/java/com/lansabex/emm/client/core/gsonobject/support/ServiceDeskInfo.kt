/*
 * Holds the service desk email and phone, plus the remote support app's link and version.
 */
package com.lansabex.emm.client.core.gsonobject.support

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to empty, so Kotlin also makes a no-argument constructor and absent
 * keys stay empty.
 */
class ServiceDeskInfo(@SerializedName("serviceDeskEmail") var serviceDeskEmail: String? = "",
                      @SerializedName("serviceDeskPhone") var serviceDeskPhone: String? = "",
                      @SerializedName("remoteSupportAppUrl") var remoteSupportAppUrl: String? = "",
                      @SerializedName("remoteSupportAppVersion") var remoteSupportAppVersion: String? = "")
