/*
 * Holds the DeleteSecondaryUser request body: a staging device id, an overall RemoveResult, and
 * the succeeded and failed user lists, where each failure is a RemoveUserResultEntity. Every field
 * is publicly settable and starts null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.shareddevice

import AGENT.shareddevice.RemoveResult

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "DeleteSecondaryUserRequestMessageData")
class DeleteSecondaryUserRequestMessageDataEntity : AbstractEntity() {
    @field:FieldType("StagingDeviceId")
    var stagingDeviceId: String? = null

    @field:FieldType("RemoveResult")
    var removeResult: RemoveResult? = null

    @field:FieldType("RemoveSuccessUserIdList")
    var removeSuccessUserIdList: List<String>? = null

    @field:FieldType("RemoveFailedUserIdList")
    var removeFailedUserIdList: List<RemoveUserResultEntity>? = null
}
