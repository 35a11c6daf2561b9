package com.lansabex.emm.emmagent.service.general.function.phone

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * A function entity for unlocking the SIM PIN.
 *
 * @property currentSimPin Current SIM Password.
 * @property initialSimPin Initial SIM Password.
 */
@FunctionEntityType(code = "UnlockSimPin")
class UnlockSimPinFunctionEntity(
    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    val currentSimPin: String? = null,

    @FieldType("InitialSimPin")
    @DoNotLogViewRule
    val initialSimPin: String? = null
) : FunctionEntity()
