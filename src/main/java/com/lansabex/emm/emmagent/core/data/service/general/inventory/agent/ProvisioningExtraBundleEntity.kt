/*
 * Models a ProvisioningExtraBundle entity as nine nullable String fields, each tagged with a
 * FieldType name and exposed through a getter and setter pair with no validation or conversion.
 * Flag-like values such as Exists and AllowModifyUserId are kept as raw text, so callers must
 * interpret them. Unlike the function entities nearby, it extends AbstractEntity and is tagged
 * EntityType.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.agent

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code="ProvisioningExtraBundle")
class ProvisioningExtraBundleEntity : AbstractEntity() {
    /**
     * Stored as text, not Boolean; its setter accepts any string, including null.
     */
    @FieldType("AllowModifyUserId")
    private var allowModifyUserId:String?=null
    @FieldType("Exists")
    private var exists:String?=null
    @FieldType("Method")
    private var method:String?=null
    @FieldType("MobileId")
    private var mobileId:String?=null
    @FieldType("Password")
    private var password:String?=null



    /**
     * Kept verbatim; no URL parsing or format check happens here.
     */
    @FieldType("ServerUrl")
    private var serverUrl:String?=null
    @FieldType("TenantId")
    private var tenantId:String?=null
    @FieldType("TenantType")
    private var tenantType:String?=null
    @FieldType("UserId")
    private var userId:String?=null
    /**
     * Getters return the stored reference as is, null when never set.
     */
    fun getAllowModifyUserId(): String? {
        return allowModifyUserId
    }

    fun getExists(): String? {
        return exists
    }

    fun getMethod(): String? {
        return method
    }

    fun getMobileId(): String? {
        return mobileId
    }

    fun getServerUrl(): String? {
        return serverUrl
    }

    fun getTenantId(): String? {
        return tenantId
    }

    fun getTenantType(): String? {
        return tenantType
    }

    fun getUserId(): String? {
        return userId
    }

    /**
     * Setters overwrite unconditionally, so setting null clears a value.
     */
    fun setAllowModifyUserId(allowModifyUserId: String?) {
        this.allowModifyUserId = allowModifyUserId
    }

    fun setExists(exists: String?) {
        this.exists = exists
    }

    fun setMethod(method: String?) {
        this.method = method
    }

    fun setMobileId(mobileId: String?) {
        this.mobileId = mobileId
    }

    fun getPassword(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    fun setServerUrl(serverUrl: String?) {
        this.serverUrl = serverUrl
    }

    fun setTenantId(tenantId: String?) {
        this.tenantId = tenantId
    }

    fun setTenantType(tenantType: String?) {
        this.tenantType = tenantType
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
