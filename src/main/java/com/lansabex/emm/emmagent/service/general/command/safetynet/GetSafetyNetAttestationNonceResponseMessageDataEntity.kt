/*
 * Declares the response body entity named by GetSafetyNetAttestationNonceCommandEntity. Its nonce
 * and apiKey string fields start as null, and outside code can read them but never assign them.
 */
package com.lansabex.emm.emmagent.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "GetSafetyNetAttestationNonceResponseMessageData")
class GetSafetyNetAttestationNonceResponseMessageDataEntity : AbstractEntity() {

    @FieldType(value = "Nonce")
    var nonce: String? = null
        private set
    @FieldType(value = "ApiKey")
    var apiKey: String? = null
        private set
}
