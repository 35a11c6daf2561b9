/*
 * Pairs a KioskAppListRequest with its KioskAppListResponse under one entity code; only the
 * request can be set from outside.
 */
package com.lansabex.emm.emmagent.core.app

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "KioskAppListRequestResponse")
class KioskAppListRequestResponse : AbstractEntity() {
    @FieldType("AppDeviceRequest")
    private var request: KioskAppListRequest? = null
    /**
     * Read-only from outside; nothing in this class assigns it, so it starts null.
     */
    @FieldType("AppDeviceResponse")
    var response: KioskAppListResponse? = null
        private set

    fun setRequest(request: KioskAppListRequest?) {
        this.request = request
    }
}
