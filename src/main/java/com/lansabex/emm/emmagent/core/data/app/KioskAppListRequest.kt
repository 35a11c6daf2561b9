/*
 * Carries the device, package and tenant identifiers of a kiosk app list request. All three are
 * public, nullable and start null, so callers fill them in after construction.
 */
package com.lansabex.emm.emmagent.core.data.app

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * Kiosk 화이트리스트 관련 요청/응답 정보 Entity
 *
 */
@EntityType("KioskAppListRequest")
class KioskAppListRequest : AbstractEntity() {
    @FieldType("deviceId")
    var deviceId: String? = null

    @FieldType("packageName")
    var packageName: String? = null

    @FieldType("tenantId")
    var tenantId: String? = null
}
