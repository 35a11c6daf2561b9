/*
 * Carries provisioning extra values as an AbstractEntity with entity code ProvisioningExtraBundle;
 * every property is a nullable String, tagged with its FieldType name and left null until
 * assigned.
 */
package com.lansabex.emm.emmagent.service.general.inventory.agent

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * The entity type for Provisioning Extra Bundle
 */
@EntityType(code = "ProvisioningExtraBundle")
class ProvisioningExtraBundleEntity : AbstractEntity() {
    /**
     * Held as a String rather than a Boolean, the same as AllowModifyUserId below.
     */
    @FieldType("Exists")
    var exists: String? = null

    @FieldType("ServerUrl")
    var serverUrl: String? = null

    @FieldType("UserId")
    var userId: String? = null

    @FieldType("Password")
    var password: String? = null

    @FieldType("TenantId")
    var tenantId: String? = null

    @FieldType("TenantType")
    var tenantType: String? = null

    @FieldType("MobileId")
    var mobileId: String? = null

    @FieldType("Method")
    var method: String? = null

    @FieldType("AllowModifyUserId")
    var allowModifyUserId: String? = null
}
