package com.lansabex.emm.emmagent.core.data.service.knox.inventory.container

import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

/**
 * The inventory code is "Container", not the class name. Lookups that go by code must use that
 * string.
 */
@InventoryEntityType(code="Container", area= AreaType.MANAGED, category= InventoryCategory.DEVICE_ONLY)
class KnoxContainerProfileInventoryEntity : AbstractInventoryEntity() {
    /**
     * Both fields carry both DoNotSend view rules. They default to false and to an empty string,
     * so neither is ever null.
     */
    @FieldType("UnenrollWithoutWipeDevice")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var unenrollWithoutWipeDevice: Boolean = false

    @FieldType("MessageForProfileWipe")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var messageForProfileWipe: String = ""
}
