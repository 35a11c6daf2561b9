/*
 * Pairs a kiosk app list request with its response. Any caller can set request, but response has a
 * private setter, so it stays null unless something inside this class sets it.
 */
package com.lansabex.emm.emmagent.core.data.app

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * Kiosk 화이트리스트 관련 요청/응답 정보 Entity
 *
 */
@EntityType("KioskAppListRequestResponse")
class KioskAppListRequestResponse : AbstractEntity() {
    @FieldType("AppDeviceRequest")
    var request: KioskAppListRequest? = null
@FieldType("AppDeviceResponse")
    var response: KioskAppListResponse? = null
        private set
}
