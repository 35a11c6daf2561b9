/*
 * Declares the server command that removes a single CA certificate, chosen by the id field, which
 * FieldType names CertificateId.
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
 * 해당 Class 는 CA 인증서 삭제 명령 Entity Class 입니다.
 */

@CommandEntityType(
    inventoryCategory = [InventoryCategory.NONE],
    code = UninstallCaCertificateCommandEntity.COMMAND_CODE,
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.PRIMARY,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT
)
/**
 * id defaults to null, so an instance built with no arguments names no certificate. The annotation
 * values match the remove-all command: area NONE under legacy and PRIMARY under AE, with no policy
 * application.
 */
class UninstallCaCertificateCommandEntity constructor(
    @FieldType(value = "CertificateId")
    val id: String? = null
)
    : AbstractCommandEntity() {

    companion object {
        /**
         * The annotation's code comes from this constant, so both always hold the same string.
         */
        const val COMMAND_CODE = "UninstallCaCertificate"
    }
}
