/*
 * Holds a kiosk app list reply: package names tagged returnMsg and a returnCode string, both
 * read-only from outside and null until assigned.
 */
package com.lansabex.emm.emmagent.core.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "KioskAppListResponse")
class KioskAppListResponse : AbstractEntity() {
    @FieldType("returnMsg")
    var packageNames: List<String>? = null
        private set
    @FieldType("returnCode")
    var returnCode: String? = null
        private set
}
