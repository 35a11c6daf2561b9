package com.lansabex.emm.emmagent.service.general.function.enroll

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * An entity type for sending the deactivate license audit.
 *
 * @property cause The cause
 * @property klmKey KLM Key.
 * @property kmId KM Id
 * @property kmKey KM Key
 * @property kwsId KWS Id
 * @property kwsKey KWS Key
 * @property fullPermissionKey Full Permission Key.
 * @property lastUnenrollmentStage The last stage where the unenrollment process was.
 */
@FunctionEntityType(code = "SendAuditDeactivateLicense")
class SendAuditDeactivateLicenseFunctionEntity(
    @FieldType("Cause")
    val cause: UnenrollCause? = null,

    @FieldType("KlmKey")
    @DoNotLogViewRule
    val klmKey: String? = null,

    @FieldType("KmId")
    @DoNotLogViewRule
    val kmId: String? = null,

    @FieldType("KmKey")
    @DoNotLogViewRule
    val kmKey: String? = null,

    @FieldType("KwsId")
    @DoNotLogViewRule
    val kwsId: String? = null,

    @FieldType("KwsKey")
    @DoNotLogViewRule
    val kwsKey: String? = null,

    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    val fullPermissionKey: String? = null
) : FunctionEntity() {
    /**
     * Declared in the body, not the constructor, so it is left null at construction and assigned
     * afterwards. Unlike the key fields above, it carries no DoNotLogViewRule annotation.
     */
    @FieldType("LastUnenrollmentStage")
    var lastUnenrollmentStage: UnenrollmentStage? = null
}
