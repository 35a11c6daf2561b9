/*
 * Holds one flag for the StartKioskSetting function. The flag defaults to false, and because its
 * setter is private, only the one-argument constructor sets it.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.app

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(
    code = "StartKioskSetting"
)
class StartKioskSettingFunctionEntity : FunctionEntity {
    @field:FieldType("IsKioskSettingRunning")
    var isKioskSettingRunning: Boolean = false
        private set

    constructor() : super()

    constructor(isKioskSettingRunning: Boolean) {
        this.isKioskSettingRunning = isKioskSettingRunning
    }
}
