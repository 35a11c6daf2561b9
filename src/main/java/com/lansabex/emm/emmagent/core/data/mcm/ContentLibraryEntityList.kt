/*
 * Wraps a nullable list of ContentLibraryEntity items under the ContentList key.
 */
package com.lansabex.emm.emmagent.core.data.mcm

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * The argument defaults to null, so a no-argument instance holds a null list, not an empty one.
 */
@EntityType(code = "ContentLibraryList")
class ContentLibraryEntityList(
        contentList: List<ContentLibraryEntity>? = null) : AbstractEntity() {

    @FieldType("ContentList")
    var contentList: List<ContentLibraryEntity>? = contentList
        /**
         * Private setter: the list is fixed after construction.
         */
        private set
}
