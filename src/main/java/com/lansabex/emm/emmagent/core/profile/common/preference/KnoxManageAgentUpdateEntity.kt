/*
 * Preference entity under code KnoxManageAgentUpdate carrying one nullable UpdateOption of type
 * InstallCase. It stays null when not set, and its setter is private.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase

/**
 * KMA 업데이트 옵션을 정의한다.
 */
@EntityType(code = "KnoxManageAgentUpdate")
class KnoxManageAgentUpdateEntity : AbstractEntity() {

    @field:FieldType("UpdateOption")
    var updateOption: InstallCase? = null
        private set
}
