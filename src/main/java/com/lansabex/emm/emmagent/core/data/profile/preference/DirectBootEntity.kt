package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import AGENT.util.toIntValue

/**
 * Direct Boot Profile
 * @constructor nothing
 */
@EntityType(code = "DirectBoot")
class DirectBootEntity() : AbstractEntity() {
    /**
     * PollingInterval
     */
    @FieldType("PollingInterval")
    private var pollingInterval: String? = null

    /**
     * PollingInterval을 정수로 반환
     */
    fun getPollingInterval() = pollingInterval.toIntValue()
}
