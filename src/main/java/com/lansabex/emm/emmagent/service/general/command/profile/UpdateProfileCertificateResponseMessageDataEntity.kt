/*
 * Declares the response body entity that UpdateProfileCertificateCommandEntity names as its
 * responseBodyCls. It is registered under its EntityType code, and its two string fields can be
 * read but not assigned from outside.
 */
package com.lansabex.emm.emmagent.service.general.command.profile

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "UpdateProfileCertificateResponseMessageData")
class UpdateProfileCertificateResponseMessageDataEntity : AbstractEntity() {

    @FieldType(value = "Certificate")
    var certificate: String? = null
        private set
    @FieldType(value = "CertificateId")
    var certificateId: String? = null
        private set
}
