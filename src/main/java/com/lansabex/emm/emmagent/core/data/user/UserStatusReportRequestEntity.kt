/*
 * Carries one user status report as five nullable properties, each tagged by @FieldType with a
 * code beginning in lowercase; instances are collected in UserStatusReportRequestListEntity.
 */
package com.lansabex.emm.emmagent.core.data.user

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "UserStatusReportRequest")
class UserStatusReportRequestEntity : AbstractEntity() {

    @FieldType("secondaryDeviceId")
    var secondaryDeviceId: String? = null

    @FieldType("stagingDeviceId")
    var stagingDeviceId: String? = null

    /**
     * Held as free text rather than as the UserStatus type.
     */
    @FieldType("status")
    var status: String? = null

    @FieldType("tenantId")
    var tenantId: String? = null

    @FieldType("timestamp")
    var timestamp: Long? = null
}
