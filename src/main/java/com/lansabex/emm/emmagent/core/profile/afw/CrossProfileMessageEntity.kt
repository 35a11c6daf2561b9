/*
 * Holds a message passed between profiles under entity code CrossProfileMessage, with each
 * property bound to a named field through @FieldType. Every setter is private, so outside this
 * class values come in only through the five-argument constructor. The no-argument constructor
 * leaves empty strings, a NONE direction and null messages.
 */
package com.lansabex.emm.emmagent.core.profile.afw

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule

/**
 * Cross Profile Message Entity
 * 1. ActionName(액션명), 2. CommandCode(커맨드 코드값),
 * 3. Message(메시지) 4. Message2 - 2
 */
@EntityType(code = "CrossProfileMessage")
class CrossProfileMessageEntity : AbstractEntity {

    @field:FieldType("ActionName")
    @field:DoNotCompareViewRule
    var actionName: String = ""
        private set

    @field:FieldType("CommandCode")
    @field:DeltaPrimaryKey
    var commandCode: String = ""
        private set

    @field:FieldType("Direction")
    @field:DeltaPrimaryKey
    var direction: ProfileDirection = ProfileDirection.NONE
        private set

    @field:FieldType("Message")
    @field:DoNotCompareViewRule
    var message: String? = null
        private set

    @field:FieldType("Message2")
    @field:DoNotCompareViewRule
    var message2: String? = null
        private set

    constructor() : super()

    /**
     * The argument order differs from the field order: direction comes last here.
     */
    constructor(
        actionName: String,
        commandCode: String,
        message: String?,
        message2: String?,
        direction: ProfileDirection
    ) : super() {
        this.actionName = actionName
        this.commandCode = commandCode
        this.message = message
        this.message2 = message2
        this.direction = direction
    }
}
