/*
 * Wraps a list of content library entities under the ContentList field.
 */
package com.lansabex.emm.emmagent.core.mcm

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "ContentLibraryList")
class ContentLibraryEntityList(
    contentList: List<ContentLibraryEntity>? = null
) : AbstractEntity() {
    @FieldType("ContentList")
    var contentList: List<ContentLibraryEntity>? = contentList
        /**
         * The list is null by default; outside code can read it but only the constructor sets it.
         */
        private set
}
