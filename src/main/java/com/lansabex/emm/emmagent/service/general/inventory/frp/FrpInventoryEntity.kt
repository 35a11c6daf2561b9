/*
 * Records a single FrpEnabledState under the code "Frp" in the device-information category for the
 * primary area.
 */
package com.lansabex.emm.emmagent.service.general.inventory.frp

import AGENT.frp.FrpEnabledState
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(code = "Frp", category = InventoryCategory.DEVICE_INFORMATION, area = [AreaType.PRIMARY])
class FrpInventoryEntity : AbstractInventoryEntity() {

  /**
   * This starts null, unlike a Boolean flag, so an unset value stays distinct from every state the
   * enum defines.
   */
  @FieldType("FrpEnabled")
  var frpEnabled: FrpEnabledState? = null

}
