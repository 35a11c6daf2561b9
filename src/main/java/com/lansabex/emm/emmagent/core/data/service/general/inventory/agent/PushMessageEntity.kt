/*
 * Holds a push message as a PushType and a raw data string, both fixed by the primary constructor
 * and readable only through getters; because every parameter has a default, Kotlin also emits a
 * no-argument constructor that leaves both null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.agent

import AGENT.push.PushType

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(code="PushMessage")
class PushMessageEntity(
        @FieldType("PushType")
        private var pushType:PushType?=null,
        @FieldType("Data")
        private var data:String?=null) : AbstractEntity() {
    fun getData():String?{
        return data
    }
    fun getPushType():PushType?{
        return pushType
    }
}
