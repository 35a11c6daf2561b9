/*
 * Holds one boot animation inventory record as nullable text specifiers: an applied set and a
 * downloaded set, each covering boot-up, boot-up loop and shutdown animations plus boot-up and
 * shutdown sounds. The class annotation registers it under the code "BootAnimation" in the
 * device-information category for the primary area. Each property is exposed under the name in its
 * FieldType annotation.
 */
package com.lansabex.emm.emmagent.service.general.inventory.bootanimation

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(code = "BootAnimation", category = InventoryCategory.DEVICE_INFORMATION, area = [AreaType.PRIMARY])
class BootAnimationInventoryEntity : AbstractInventoryEntity() {

  /**
   * The applied specifiers start null, so null means no value has been recorded for that slot.
   */
  @FieldType("AppliedBootUpAnimationSpecifier")
  var appliedBootUpAnimationSpecifier: String? = null

  @FieldType("AppliedBootUpLoopAnimationSpecifier")
  var appliedBootUpLoopAnimationSpecifier: String? = null

  @FieldType("AppliedBootUpSoundSpecifier")
  var appliedBootUpSoundSpecifier: String? = null

  @FieldType("AppliedShutdownAnimationSpecifier")
  var appliedShutdownAnimationSpecifier: String? = null

  @FieldType("AppliedShutdownSoundSpecifier")
  var appliedShutdownSoundSpecifier: String? = null

  /**
   * The downloaded specifiers pair one-to-one with the applied ones above and start null as well,
   * but only these five carry DoNotSendToServerViewRule.
   */
  @FieldType("DownloadedBootUpAnimationSpecifier")
  @DoNotSendToServerViewRule
  var downloadedBootUpAnimationSpecifier: String? = null

  @FieldType("DownloadedBootUpLoopAnimationSpecifier")
  @DoNotSendToServerViewRule
  var downloadedBootUpLoopAnimationSpecifier: String? = null

  @FieldType("DownloadedBootUpSoundSpecifier")
  @DoNotSendToServerViewRule
  var downloadedBootUpSoundSpecifier: String? = null

  @FieldType("DownloadedShutdownAnimationSpecifier")
  @DoNotSendToServerViewRule
  var downloadedShutdownAnimationSpecifier: String? = null

  @FieldType("DownloadedShutdownSoundSpecifier")
  @DoNotSendToServerViewRule
  var downloadedShutdownSoundSpecifier: String? = null
}
