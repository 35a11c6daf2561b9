package com.lansabex.emm.emmagent.service.general.function.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * The function entity type for starting a SafetyNet attestation.
 *
 * @property nonce the nonce of the attestation request.
 * @property apiKey the API key of the attestation request.
 */
@FunctionEntityType(code = "StartSafetyNetAttestation")
class StartSafetyNetAttestationFunctionEntity(
    @FieldType("Nonce")
    val nonce: String? = null,

    @FieldType("ApiKey")
    val apiKey: String? = null
) : FunctionEntity()
