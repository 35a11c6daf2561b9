package com.lansabex.emm.emmagent.service.general.inventory.agent

import AGENT.push.DeviceCommandTarget
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * The entity type for a push message.
 *
 * @property pushType push type
 * @property data push data
 */
@EntityType(code = "PushMessage")
class PushMessageEntity(
    @FieldType("PushType")
    val pushType: DeviceCommandTarget? = null,
    @FieldType("Data")
    val data: String? = null
) : AbstractEntity()
