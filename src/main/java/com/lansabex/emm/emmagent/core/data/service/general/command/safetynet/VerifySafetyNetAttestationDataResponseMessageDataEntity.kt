/*
 * Response data for VerifySafetyNetAttestationData, holding one text verification result that is
 * null until set and assignable only inside this class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "VerifySafetyNetAttestationDataResponseMessageData")
class VerifySafetyNetAttestationDataResponseMessageDataEntity : AbstractEntity() {

    /**
     * Kept as a String, so the result is passed along as text.
     */
    @FieldType("VerificationResult")
    var verificationResult: String? = null
        private set
}
