/*
 * Holds two inventory fields under the code "Container", in the managed area and category
 * DEVICE_ONLY. Both fields carry the client-view and server-view rule annotations. Both are also
 * non-nullable with defaults, so Kotlin callers read false or empty text rather than null.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.container

import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType

@InventoryEntityType(code="Container", area= [AreaType.MANAGED], category= InventoryCategory.DEVICE_ONLY)
class KnoxContainerProfileInventoryEntity : AbstractInventoryEntity() {
    @FieldType("UnenrollWithoutWipeDevice")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var unenrollWithoutWipeDevice: Boolean = false

    /**
     * An unset message reads as an empty string, not null.
     */
    @FieldType("MessageForProfileWipe")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    var messageForProfileWipe: String = ""
}
