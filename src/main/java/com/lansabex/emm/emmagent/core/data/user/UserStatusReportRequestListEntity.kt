/*
 * Wraps a list of UserStatusReportRequestEntity items under the field code "UserStatusReport".
 */
package com.lansabex.emm.emmagent.core.data.user

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "UserStatusReportRequestList")
class UserStatusReportRequestListEntity : AbstractEntity() {

    /**
     * A read-only reference to a list that starts empty, so reports are added in place rather than
     * by reassignment.
     */
    @FieldType("UserStatusReport")
    val userStatusReport: MutableList<UserStatusReportRequestEntity> =
        mutableListOf()

}
