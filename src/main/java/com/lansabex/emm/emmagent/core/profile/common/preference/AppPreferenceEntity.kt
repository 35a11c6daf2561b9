/*
 * Preference entity under code App with one nullable setting, EnableCollectInstalledApps, typed as
 * DownloadProgressbarSetting. It stays null until set, and its setter is private.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference

import AGENT.ccmode.DownloadProgressbarSetting
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "App")
class AppPreferenceEntity : AbstractEntity() {

    @field:FieldType("EnableCollectInstalledApps")
    var enableCollectInstalledApps: DownloadProgressbarSetting? = null
        private set
}
