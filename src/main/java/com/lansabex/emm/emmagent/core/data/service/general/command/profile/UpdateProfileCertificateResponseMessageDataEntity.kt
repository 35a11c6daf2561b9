/*
 * Holds the response data for UpdateProfileCertificate: a certificate and its id, both text, null
 * until filled and read-only outside the class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.profile

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * This is the class the command annotation names as its response body.
 */
@EntityType(code = "UpdateProfileCertificateResponseMessageData")
class UpdateProfileCertificateResponseMessageDataEntity : AbstractEntity() {

    @FieldType("Certificate")
    var certificate: String? = null
        private set

    @FieldType("CertificateId")
    var certificateId: String? = null
        private set
}
