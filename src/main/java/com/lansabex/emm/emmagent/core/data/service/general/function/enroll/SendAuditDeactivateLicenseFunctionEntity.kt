/*
 * Carries the inputs of the SendAuditDeactivateLicense function: a deactivation cause, six key and
 * id strings, and the last unenrollment stage. The seven-argument constructor fills everything
 * except the stage. The stage is the only field with a public setter and must be assigned after
 * construction, and the no-argument constructor leaves every field null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.enroll

import AGENT.enroll.DeactivateCause
import AGENT.enroll.UnenrollmentStage

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(code = "SendAuditDeactivateLicense")
class SendAuditDeactivateLicenseFunctionEntity : FunctionEntity {
    /**
     * This is not a constructor parameter, so it stays null unless a caller sets it.
     */
    @field:FieldType("LastUnenrollmentStage")
    var lastUnenrollmentStage: UnenrollmentStage? = null

    @field:FieldType("Cause")
    var cause: DeactivateCause? = null
        private set

    /**
     * This field and the five string fields below it carry DoNotLogViewRule, while cause and the
     * unenrollment stage do not.
     */
    @field:DoNotLogViewRule
    @field:FieldType("KlmKey")
    var klmKey: String? = null
        private set

    @field:DoNotLogViewRule
    @field:FieldType("KmId")
    var kmId: String? = null
        private set

    @field:DoNotLogViewRule
    @field:FieldType("KmKey")
    var kmKey: String? = null
        private set

    @field:DoNotLogViewRule
    @field:FieldType("KwsId")
    var kwsId: String? = null
        private set

    @field:DoNotLogViewRule
    @field:FieldType("KwsKey")
    var kwsKey: String? = null
        private set

    @field:DoNotLogViewRule
    @field:FieldType("FullPermissionKey")
    var fullPermissionKey: String? = null
        private set

    constructor() : super()

    constructor(
        cause: DeactivateCause?,
        klmKey: String?,
        kmId: String?,
        kmKey: String?,
        kwsId: String?,
        kwsKey: String?,
        fullPermissionKey: String?
    ) : this() {
        this.cause = cause
        this.klmKey = klmKey
        this.kmId = kmId
        this.kmKey = kmKey
        this.kwsId = kwsId
        this.kwsKey = kwsKey
        this.fullPermissionKey = fullPermissionKey
    }
}
