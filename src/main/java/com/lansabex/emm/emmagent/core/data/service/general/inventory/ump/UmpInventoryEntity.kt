/*
 * Describes a device inventory record registered under code "Ump" in every area. It holds two
 * nullable string fields, an app id and a push token, each tagged with its own field code and null
 * until set.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.ump

import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

@InventoryEntityType(
    code = "Ump",
    area = AreaType.ALL,
    category = InventoryCategory.DEVICE_ONLY
)
class UmpInventoryEntity : AbstractInventoryEntity() {
    @FieldType("AppId")
    var appId: String? = null

    @FieldType("PushToken")
    var pushToken: String? = null
}
