package com.lansabex.emm.emmagent.service.general.function.app

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * The function entity type for auto-starting an app.
 *
 * @property packageName Package Name.
 * @property componentClass Component Class Name.
 * @property action Intent Action.
 * @property component Component Name.
 */
@FunctionEntityType(code = "AutoStartApp")
class AutoStartAppFunctionEntity(
    @FieldType("PackageName")
    val packageName: String? = null,
    @FieldType("ComponentClass")
    val componentClass: String? = null,
    @FieldType("Action")
    val action: String? = null,
    @FieldType("Component")
    val component: String? = null
) : FunctionEntity()
