package com.lansabex.emm.emmagent.service.general.function.app

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * The function entity type for starting the Kiosk Setting.
 *
 * @property isKioskSettingRunning Whether the Kiosk Setting is running
 */
@FunctionEntityType(code = "StartKioskSetting")
class StartKioskSettingFunctionEntity(
    @FieldType("IsKioskSettingRunning")
    val isKioskSettingRunning: Boolean = false
) : FunctionEntity()
