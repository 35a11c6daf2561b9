/*
 * Holds a kiosk app list response: a nullable list of package names, tagged "returnMsg", and a
 * return code. Both start null and have private setters, so they cannot be changed from outside.
 */
package com.lansabex.emm.emmagent.core.data.app

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * Kiosk 화이트리스트 관련 요청/응답에서 사용될 응답 정보 Entity
 *
 */
@EntityType("KioskAppListResponse")
class KioskAppListResponse : AbstractEntity() {
    @FieldType("returnMsg")
    var packageNames: MutableList<String?>? = null
        private set
    @FieldType("returnCode")
    var returnCode: String? = null
        private set
}
