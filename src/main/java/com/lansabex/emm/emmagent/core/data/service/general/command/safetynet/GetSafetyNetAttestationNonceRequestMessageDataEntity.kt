/*
 * Request data for GetSafetyNetAttestationNonce, holding only the API type.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code = "GetSafetyNetAttestationNonceRequestMessageData")
class GetSafetyNetAttestationNonceRequestMessageDataEntity : AbstractEntity() {

    /**
     * Defaults to "PlayIntegrity" and is private with no accessor, so nothing outside the class
     * reads or changes it.
     */
    @FieldType("ApiType")
    private var apiType: String = "PlayIntegrity"

}
