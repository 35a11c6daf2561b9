/*
 * Preference entity under code Profile that keeps IsComp and ShowEmptyProfileNotification as text
 * and turns each into a Boolean through a getter.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures

@EntityType(code = "Profile")
class ProfileEntity : AbstractEntity() {

    @field:FieldType("IsComp")
    private var isCompText: String? = null

    @field:FieldType("ShowEmptyProfileNotification")
    var showEmptyProfileNotification: String? = null
        private set

    /**
     * Returns false whenever AndroidFeatures reports COMP as unsupported, whatever the stored
     * text. Otherwise it is true only for an exact, case-sensitive "true", so null or "TRUE" both
     * give false.
     */
    val isComp: Boolean
        get() = if (AndroidFeatures.Companion.isCompUnsupported()) {
            false
        } else "true" == this.isCompText

    /**
     * Uses the same exact match: "True" or null yield false.
     */
    val isShowEmptyProfileNotification: Boolean
        get() = "true" == this.showEmptyProfileNotification
}
