package com.lansabex.emm.emmagent.core.data.service.general.command.shareddevice

import AGENT.policy.PolicyConditionType

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "RemoveUserResult")
class RemoveUserResultEntity : AbstractEntity {
    @field:FieldType("UserId")
    var userId: String? = null

    @field:FieldType("ErrorCode")
    var errorCode: PolicyConditionType? = null

    /**
     * The no-arg constructor leaves both fields null; the two-argument one assigns them directly,
     * and either argument may be null.
     */
    constructor()

    constructor(userId: String?, errorCode: PolicyConditionType?) {
        this.userId = userId
        this.errorCode = errorCode
    }
}
