/*
 * Response data for GetSafetyNetAttestationNonce: an API key and a nonce, both text, null until
 * filled and assignable only inside this class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "GetSafetyNetAttestationNonceResponseMessageData")
class GetSafetyNetAttestationNonceResponseMessageDataEntity : AbstractEntity() {

    @FieldType("ApiKey")
    var apiKey: String? = null
        private set

    /**
     * The nonce returned here belongs to the command that VerifySafetyNetAttestationData names as
     * its previous command.
     */
    @FieldType("Nonce")
    var nonce: String? = null
        private set
}
