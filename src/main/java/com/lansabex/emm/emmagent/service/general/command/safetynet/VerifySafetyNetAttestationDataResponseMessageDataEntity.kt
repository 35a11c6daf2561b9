/*
 * Declares the response body entity named by VerifySafetyNetAttestationDataCommandEntity. Its
 * single verificationResult field can be read from outside but has a private setter.
 */
package com.lansabex.emm.emmagent.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "VerifySafetyNetAttestationDataResponseMessageData")
class VerifySafetyNetAttestationDataResponseMessageDataEntity: AbstractEntity() {
    @FieldType(value = "VerificationResult")
    var verificationResult: String? = null
        private set
}
