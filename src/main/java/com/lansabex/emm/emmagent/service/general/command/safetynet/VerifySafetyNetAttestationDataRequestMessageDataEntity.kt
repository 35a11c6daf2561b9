/*
 * Declares the request body entity named by VerifySafetyNetAttestationDataCommandEntity. Unlike
 * the response entities in this package, its three string fields have public setters, so code
 * building the request can assign them.
 */
package com.lansabex.emm.emmagent.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "VerifySafetyNetAttestationDataRequestMessageData")
class VerifySafetyNetAttestationDataRequestMessageDataEntity: AbstractEntity() {
    @FieldType(value = "JwsResult")
    var jwsResult: String? = null
    @FieldType(value = "AttestationResult")
    var attestationResult: String? = null
    @FieldType(value = "DetailErrorMessage")
    var detailErrorMessage: String? = null
}
