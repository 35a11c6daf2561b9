/*
 * Exposes one inventory value for the primary area under the code Frp: a nullable
 * CollectInstalledAppsOption that stays null until it is set.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.frp

import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType
import AGENT.option.CollectInstalledAppsOption
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

@InventoryEntityType(
    area = AreaType.PRIMARY,
    category = InventoryCategory.DEVICE_INFORMATION,
    code = "Frp"
)
class FrpInventoryEntity : AbstractInventoryEntity() {

    /**
     * Null here means no value has been collected, because the field has no default option.
     */
    @FieldType("FrpEnabled")
    var frpEnabled: CollectInstalledAppsOption? = null
}
