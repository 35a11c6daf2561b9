/*
 * Holds one optional setting under entity code App, a CollectInstalledAppsOption tagged with the
 * field name EnableCollectInstalledApps and read through a JVM getter named
 * enableCollectInstalledApps.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import AGENT.app.CollectInstalledAppsOption

/**
 * App Preference Profile
 * @constructor nothing
 */
@EntityType(code = "App")
class AppPreferenceEntity() : AbstractEntity() {
    /**
     * EnableCollectInstalledApps
     */
    @get:JvmName("enableCollectInstalledApps")
    @FieldType("EnableCollectInstalledApps")
    var enableCollectInstalledApps: CollectInstalledAppsOption? = null
        /**
         * Callers can read the option but not assign it, so it stays null until the class sets it.
         */
        private set
}
