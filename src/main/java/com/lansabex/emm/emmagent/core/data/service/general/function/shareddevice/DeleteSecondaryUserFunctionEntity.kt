/*
 * Holds the id of the secondary user to delete, set by the one-argument constructor and read by
 * getUserId; the no-argument constructor leaves it null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.shareddevice

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * Shared Device.
 */
@FunctionEntityType(code="DeleteSecondaryUser")
class DeleteSecondaryUserFunctionEntity : FunctionEntity{
    @FieldType("UserId")
    private var userId:String?=null
    constructor():super()
    constructor(userId:String?):this(){
        this.userId=userId
    }

    fun getUserId(): String? {
        return userId
    }
}
