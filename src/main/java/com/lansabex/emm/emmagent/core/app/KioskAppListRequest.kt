/*
 * Builds a kiosk app list query from a device id, a package name and a tenant id, which are set
 * one at a time and default to null.
 */
package com.lansabex.emm.emmagent.core.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "KioskAppListRequest")
class KioskAppListRequest : AbstractEntity(){
    @FieldType("deviceId")
    private var deviceId: String? = null
    @FieldType("packageName")
    private var packageName: String? = null
    @FieldType("tenantId")
    private var tenantId: String? = null

    /**
     * The class has setters only; nothing here reads these fields back.
     */
    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun setTenantId(tenantId: String?) {
        this.tenantId = tenantId
    }

    fun setPackageName(packageName: String?) {
        this.packageName = packageName
    }
}
