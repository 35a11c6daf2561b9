/*
 * Records two direct boot flags, boot-aware support and locked, under the code "DirectBoot" in the
 * device-information category for either area.
 */
package com.lansabex.emm.emmagent.service.general.inventory.directboot

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(code = "DirectBoot", category = InventoryCategory.DEVICE_INFORMATION, area = [AreaType.EITHER])
class DirectBootInventoryEntity : AbstractInventoryEntity() {

  /**
   * Both flags default to false, so an unset entity reads as no boot-aware support and not locked.
   */
  @FieldType("BootAwareSupport")
  var bootAwareSupport: Boolean = false

  @FieldType("Locked")
  var locked: Boolean = false

}
