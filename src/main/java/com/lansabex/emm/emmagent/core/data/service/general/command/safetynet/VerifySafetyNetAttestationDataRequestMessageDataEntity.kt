/*
 * Request data for VerifySafetyNetAttestationData: a fixed API type plus an attestation result, a
 * JWS result and a detail error message, all as text.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "VerifySafetyNetAttestationDataRequestMessageData")
class VerifySafetyNetAttestationDataRequestMessageDataEntity : AbstractEntity() {

    /**
     * Declared as a val here, unlike the var for the same field in the nonce request, so it can
     * never change from "PlayIntegrity".
     */
    @FieldType("ApiType")
    private val apiType: String = "PlayIntegrity"

    @FieldType("AttestationResult")
    var attestationResult: String? = null

    @FieldType("JwsResult")
    var jwsResult: String? = null

    /**
     * Publicly settable like the two result fields, and null unless set.
     */
    @FieldType("DetailErrorMessage")
    var detailErrorMessage : String? = null
}
