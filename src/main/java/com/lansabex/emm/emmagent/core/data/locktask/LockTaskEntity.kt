/*
 * Holds kiosk (lock task) settings as an AbstractEntity whose fields each carry a FieldType key.
 * It starts with the option off, type NONE, an empty package list, the HIDE feature code, and no
 * bundle or component.
 */
package com.lansabex.emm.emmagent.core.data.locktask

import AGENT.locktask.LockTaskType
import AGENT.feature.LockTaskFeatureCode
import android.content.ComponentName
import android.os.Bundle
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * Kiosk лӘЁл“ң кҙҖлҰ¬ Action Entity.
 */
@EntityType(code = "CoreLockTask")
class LockTaskEntity : AbstractEntity() {

    @FieldType("UseLockTaskOption")
    var useLockTaskOption = false

    @FieldType("Type")
    var type = LockTaskType.NONE

    /**
     * Declared val, so the list reference never changes; package names are added or removed in
     * place.
     */
    @FieldType("PackageNames")
    val packageNames: MutableList<String> = ArrayList()

    /**
     * Stored as an Int by applying toInt to the value of LockTaskFeatureCode.HIDE.
     */
    @FieldType("LockTaskFeature")
    var lockTaskFeature = LockTaskFeatureCode.HIDE.value.toInt()

    @FieldType("Bundle")
    var bundle: Bundle? = null

    @FieldType("ComponentName")
    var componentName: ComponentName? = null
}
