package com.lansabex.emm.emmagent.service.general.function.phone

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * A function entity type for locking the SIM PIN.
 *
 * @property currentSimPin Current SIM Password.
 * @property newSimPin New SIM Password.
 */
@FunctionEntityType(code = "LockSimPin")
class LockSimPinFunctionEntity(
    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    val currentSimPin: String? = null,

    @FieldType("NewSimPin")
    @DoNotLogViewRule
    val newSimPin: String? = null
) : FunctionEntity()
