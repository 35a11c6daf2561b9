/*
 * Carries a single optional UpdateOption under entity code KnoxManageAgentUpdate; Java callers
 * read it through a method named updateOption rather than getUpdateOption.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import AGENT.preference.UpdateOption

/**
 * Knox Manage Agent Update Profile
 * @constructor nothing
 */
@EntityType(code = "KnoxManageAgentUpdate")
class KnoxManageAgentUpdateEntity() : AbstractEntity() {
    /**
     * UpdateOption.
     */
    @get:JvmName("updateOption")
    @FieldType("UpdateOption")
    var updateOption: UpdateOption? = null
        /**
         * Writable only from inside the class, and it defaults to null, so readers must handle the
         * unset case.
         */
        private set
}
