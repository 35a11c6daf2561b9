/*
 * Preference entity under code DirectBoot that stores PollingInterval as text and exposes it as an
 * Int.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference

import AGENT.util.IntParser
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "DirectBoot")
class DirectBootEntity : AbstractEntity() {

    @field:FieldType("PollingInterval")
    private var pollingIntervalText: String? = null

    /**
     * Parsed again by IntParser.parseInt on every read. What comes back for null or non-numeric
     * text is decided by that parser, not here.
     */
    val pollingInterval: Int
        get() = IntParser.parseInt(pollingIntervalText)
}
