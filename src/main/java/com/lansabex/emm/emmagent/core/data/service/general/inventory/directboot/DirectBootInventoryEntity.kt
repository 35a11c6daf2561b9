/*
 * Reports two direct-boot flags, locked and boot-aware support, as device-information inventory
 * for either area. Both start false, so a flag that was never set reads as false rather than
 * unknown.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.directboot

import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

@InventoryEntityType(
    area = AreaType.EITHER,
    category = InventoryCategory.DEVICE_INFORMATION,
    code = "DirectBoot"
)
class DirectBootInventoryEntity : AbstractInventoryEntity() {

    @FieldType("Locked")
    var locked: Boolean = false

    @FieldType("BootAwareSupport")
    var bootAwareSupport: Boolean = false
}
