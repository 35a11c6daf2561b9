/*
 * Declares the server command that removes a single user certificate, chosen by the id field,
 * which FieldType names CertificateId.
 */
package com.lansabex.emm.emmagent.service.general.command.certificate

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * 해당 Class 는 User 인증서 삭제 명령 Entity Class 입니다.
 */

@CommandEntityType(
    inventoryCategory = [InventoryCategory.NONE],
    code = UninstallUserCertificateCommandEntity.COMMAND_CODE,
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.PRIMARY,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT
)
/**
 * Apart from its code, this class has the same shape as the CA certificate removal command. id is
 * nullable and defaults to null, and the area is NONE under legacy and PRIMARY under AE.
 */
class UninstallUserCertificateCommandEntity constructor(
    @FieldType(value = "CertificateId")
    val id: String? = null
)
    : AbstractCommandEntity() {

    companion object {
        /**
         * The annotation reads its code from here, which keeps this command apart from the CA
         * removal command that has the same fields.
         */
        const val COMMAND_CODE = "UninstallUserCertificate"
    }
}
