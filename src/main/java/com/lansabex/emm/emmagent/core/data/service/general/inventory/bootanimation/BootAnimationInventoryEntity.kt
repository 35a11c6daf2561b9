/*
 * Records, for each boot and shutdown animation or sound, which specifier is applied and which has
 * been downloaded, as device-information inventory for the primary area. Every field is a nullable
 * string that stays null until it is set.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.bootanimation

import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType

@InventoryEntityType(
    area = AreaType.PRIMARY,
    category = InventoryCategory.DEVICE_INFORMATION,
    code = "BootAnimation"
)
class BootAnimationInventoryEntity : AbstractInventoryEntity() {

    @FieldType("AppliedBootUpAnimationSpecifier")
    var appliedBootUpAnimationSpecifier: String? = null

    @FieldType("AppliedBootUpLoopAnimationSpecifier")
    var appliedBootUpLoopAnimationSpecifier: String? = null

    @FieldType("AppliedShutdownAnimationSpecifier")
    var appliedShutdownAnimationSpecifier: String? = null

    @FieldType("AppliedBootUpSoundSpecifier")
    var appliedBootUpSoundSpecifier: String? = null

    @FieldType("AppliedShutdownSoundSpecifier")
    var appliedShutdownSoundSpecifier: String? = null

    /**
     * The five downloaded fields mirror the five applied ones name for name, and unlike them each
     * carries DoNotSendToServerViewRule. Adding another asset means adding a pair of fields, one
     * in each group.
     */
    @DoNotSendToServerViewRule
    @FieldType("DownloadedBootUpAnimationSpecifier")
    var downloadedBootUpAnimationSpecifier: String? = null

    @DoNotSendToServerViewRule
    @FieldType("DownloadedBootUpLoopAnimationSpecifier")
    var downloadedBootUpLoopAnimationSpecifier: String? = null

    @DoNotSendToServerViewRule
    @FieldType("DownloadedShutdownAnimationSpecifier")
    var downloadedShutdownAnimationSpecifier: String? = null

    @DoNotSendToServerViewRule
    @FieldType("DownloadedBootUpSoundSpecifier")
    var downloadedBootUpSoundSpecifier: String? = null

    @DoNotSendToServerViewRule
    @FieldType("DownloadedShutdownSoundSpecifier")
    var downloadedShutdownSoundSpecifier: String? = null
}
