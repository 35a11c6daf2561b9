/*
 * Holds the reply body for UpdateKioskExitCode: a single exit code string mapped under
 * KioskExitCode.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.kiosk

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule

/**
 * The class takes no constructor parameters, so its field is declared in the class body.
 */
@EntityType(code = "UpdateKioskExitCodeResponseMessageData")
class UpdateKioskExitCodeResponseMessageDataEntity : AbstractEntity() {
    /**
     * kioskExitCode is a val that starts as null, and like the device public key it carries
     * DoNotLogViewRule next to its FieldType.
     */
    @field:FieldType("KioskExitCode")
    @field:DoNotLogViewRule
    val kioskExitCode: String? = null
}
