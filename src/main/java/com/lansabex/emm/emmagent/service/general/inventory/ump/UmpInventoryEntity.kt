/*
 * Records a push token and an app id as nullable text under the code "Ump" in the device-only
 * category for all areas; both stay null until set.
 */
package com.lansabex.emm.emmagent.service.general.inventory.ump

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(code = "Ump", category = InventoryCategory.DEVICE_ONLY, area = [AreaType.ALL])
class UmpInventoryEntity : AbstractInventoryEntity() {

  @FieldType("PushToken")
  var pushToken: String? = null

  @FieldType("AppId")
  var appId: String? = null

}
