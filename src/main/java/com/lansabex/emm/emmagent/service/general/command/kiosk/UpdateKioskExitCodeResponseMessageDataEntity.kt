/*
 * Response body for UpdateKioskExitCode, which carries the kiosk exit code in a single nullable
 * field.
 */
package com.lansabex.emm.emmagent.service.general.command.kiosk

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * 해당 Class 는 Kiosk Exit 코드 업데이트 명령의 응답 Entity Class 입니다.
 */

@EntityType(
    code = UpdateKioskExitCodeResponseMessageDataEntity.NAME
)
class UpdateKioskExitCodeResponseMessageDataEntity : AbstractEntity() {
    /**
     * The field is marked DoNotLogViewRule, which pairs with the mask flag on the request. It is
     * declared as a val in the class body, initialized to null, rather than as a constructor
     * parameter like the fields of the other entities.
     */
    @FieldType(value = "KioskExitCode")
    @DoNotLogViewRule
    val kioskExitCode: String? = null

    companion object {
        const val NAME = "UpdateKioskExitCodeResponseMessageData"
    }
}
