/*
 * Holds the reply to a user status report as two nullable text fields, result and returnMsg, both
 * null until set.
 */
package com.lansabex.emm.emmagent.core.data.user

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "UserStatusReportResponse")
class UserStatusReportResponseEntity : AbstractEntity() {

    @FieldType("result")
    var result: String? = null

    @FieldType("returnMsg")
    var returnMsg: String? = null

}
