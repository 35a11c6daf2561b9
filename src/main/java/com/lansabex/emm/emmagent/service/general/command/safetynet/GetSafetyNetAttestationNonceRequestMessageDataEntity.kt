/*
 * Declares the request body entity for GetSafetyNetAttestationNonceCommandEntity. It has no fields
 * and carries only its EntityType code.
 */
package com.lansabex.emm.emmagent.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType

@EntityType(code = "GetSafetyNetAttestationNonceRequestMessageData")
class GetSafetyNetAttestationNonceRequestMessageDataEntity : AbstractEntity()
