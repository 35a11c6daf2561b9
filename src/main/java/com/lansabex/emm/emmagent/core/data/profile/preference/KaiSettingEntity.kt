/*
 * Carries a single optional PermissionPolicy under entity code KaiSetting; Java callers read it
 * through a method named permissionPolicy, not getPermissionPolicy, because of the JvmName tag.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.service.general.policy.app.PermissionPolicy

/**
 * Kai Setting Profile
 * @constructor nothing
 */
@EntityType(code = "KaiSetting")
class KaiSettingEntity() : AbstractEntity() {
    /**
     * PermissionPolicy.
     */
    @get:JvmName("permissionPolicy")
    @FieldType("PermissionPolicy")
    var permissionPolicy: PermissionPolicy? = null
        /**
         * Only the class itself can assign the policy, so callers see null until it has been set.
         */
        private set
}
