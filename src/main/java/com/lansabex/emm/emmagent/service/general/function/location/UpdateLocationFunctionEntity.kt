package com.lansabex.emm.emmagent.service.general.function.location

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * The function entity type that contains information for updating the location.
 *
 * @property updateLocationType the type of UpdateLocation task.
 */
@FunctionEntityType(code = "UpdateLocation")
class UpdateLocationFunctionEntity : FunctionEntity {
    /**
     * Private, so the shown code sets it only through the constructor.
     */
    @FieldType("UpdateLocationType")
    private var updateLocationType: UpdateLocationType? = null

    /**
     * No-arg constructor; updateLocationType stays null.
     */
    constructor() {}

    constructor(updateLocationType: UpdateLocationType) {
        this.updateLocationType = updateLocationType
    }
}
