/*
 * Holds two text flags under entity code Profile and turns each into a Boolean by exact comparison
 * with the string true. DeviceMode.shouldIgnoreComp can override the isComp flag and force that
 * answer to false.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import AGENT.device.DeviceMode

/**
 * Profile
 * @constructor nothing
 */
@EntityType(code = "Profile")
class ProfileEntity() : AbstractEntity() {
    /**
     * IsComp.
     */
    @FieldType("IsComp")
    private var isComp: String? = null

    /**
     * ShowEmptyProfileNotification
     */
    @FieldType("ShowEmptyProfileNotification")
    @get:JvmName("showEmptyProfileNotification")
    var showEmptyProfileNotification: String? = null
        private set

    /**
     * Workspace profile 적용 여부
     */
    fun isCompProfile(): Boolean {
        // When shouldIgnoreComp returns true, the stored flag is never read; otherwise only the
        // exact text true counts, so TRUE, True or null all give false.
        return if (DeviceMode.shouldIgnoreComp()) {
            false
        } else {
            "true" == this.isComp
        }
    }

    /**
     * Empty Profile 알림 표시 여부
     */
    fun isShowEmptyProfileNotification(): Boolean {
        // Case-sensitive match on the literal true; null or any other text gives false.
        return "true" == this.showEmptyProfileNotification
    }
}
