/*
 * Preference entity under code Content holding one nullable field, EnableDeletionContent. It is
 * kept as a raw String, is not parsed here, and has a private setter.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "Content")
class ContentEntity : AbstractEntity() {

    @field:FieldType("EnableDeletionContent")
    var enableDeletionContent: String? = null
        private set
}
