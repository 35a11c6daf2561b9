/*
 * Holds one nullable text setting under entity code Content, tagged EnableDeletionContent, which
 * callers can read but not write.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * Content Preference Profile
 * @constructor nothing
 */
@EntityType(code = "Content")
class ContentPreferenceEntity() : AbstractEntity() {
    /**
     * EnableDeletionContent.
     */
    @get:JvmName("enableDeletionContent")
    @FieldType("EnableDeletionContent")
    var enableDeletionContent: String? = null
        /**
         * The private setter keeps outside code from assigning it, and nothing here parses the
         * text; it stays null unless assigned.
         */
        private set
}
