/*
 * Declares an inventory record under code "CustomWallpaper", limited to the primary area in the
 * device-information category. It holds four nullable specifier strings for the lock screen and
 * the screen, each in an applied form and a downloaded form.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.wallpaper

import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(
    code = "CustomWallpaper",
    area = [AreaType.PRIMARY],
    category = InventoryCategory.DEVICE_INFORMATION
)
class WallpaperInventoryEntity : AbstractInventoryEntity() {
    /**
     * The two applied fields carry only a field code, with no extra view rule, unlike the
     * downloaded pair below.
     */
    @FieldType("AppliedWallpaperLockScreenSpecifier")
    var appliedWallpaperLockScreenSpecifier: String? = null

    @FieldType("AppliedWallpaperScreenSpecifier")
    var appliedWallpaperScreenSpecifier: String? = null


    // Downloaded wallpaper specifiers are kept locally and not sent to the server
    @FieldType("DownloadedWallpaperLockScreenSpecifier")
    @DoNotSendToServerViewRule
    var downloadedWallpaperLockScreenSpecifier: String? = null

    /**
     * This field has the same two annotations as the field above, listed in the opposite order.
     * Every field in the class starts as null.
     */
    @DoNotSendToServerViewRule
    @FieldType("DownloadedWallpaperScreenSpecifier")
    var downloadedWallpaperScreenSpecifier: String? = null
}
