package com.lansabex.emm.emmagent.core.data.profile.afw

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule
import AGENT.crossprofile.CrossProfileDirection

/**
 * Cross Profile Message
 * @constructor nothing
 */
@EntityType(code = "CrossProfileMessage")
class CrossProfileMessageEntity() : AbstractEntity() {
    companion object

    /**
     * ActionName
     */
    @FieldType("ActionName")
    @get:JvmName("actionName")
    @DoNotCompareViewRule
    var actionName:String = ""
        /**
         * The setter is private, so outside code can read this but not change it. The no-arg
         * constructor leaves it as an empty string.
         */
        private set

    /**
     * CommandCode
     */
    @FieldType("CommandCode")
    @get:JvmName("commandCode")
    @DeltaPrimaryKey
    var commandCode:String = ""
        /**
         * commandCode and direction are the two fields marked as delta primary keys. actionName
         * and both messages carry the no-compare rule instead.
         */
        private set

    /**
     * Message
     */
    @FieldType("Message")
    @get:JvmName("message")
    @DoNotCompareViewRule
    var message: String? = null
        private set

    /**
     * Message2
     */
    @FieldType("Message2")
    @get:JvmName("message2")
    @DoNotCompareViewRule
    var message2: String? = null
        private set


    /**
     * Direction
     */
    @FieldType("Direction")
    @get:JvmName("direction")
    @DeltaPrimaryKey
    var direction: CrossProfileDirection = CrossProfileDirection.NONE
        /**
         * Defaults to NONE when the no-arg constructor is used.
         */
        private set

    /**
     * @constructor
     * @param actionName a String of action name
     * @param commandCode a String of command code
     * @param message a String of message
     * @param message2 a String of message 2
     * @param direction a CrossProfileDirection of direction
     */
    constructor(
        actionName: String,
        commandCode: String,
        message: String?,
        message2: String?,
        direction: CrossProfileDirection
    ) : this() {
        // this() has already run, so these assignments replace the property defaults.
        this.actionName = actionName
        this.commandCode = commandCode
        this.message = message
        this.message2 = message2
        this.direction = direction
    }
}
