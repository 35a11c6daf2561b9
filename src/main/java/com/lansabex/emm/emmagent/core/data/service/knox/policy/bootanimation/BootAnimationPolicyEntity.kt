/*
 * Holds the boot and shutdown animation and sound settings of a Knox policy as five nullable
 * strings, each tagged with its own field type key; every value stays null until something assigns
 * it.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.bootanimation

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

/**
 * Registered under the code BootAnimation with priority 35, the highest number among these policy
 * entities.
 */
@KnoxPolicyEntityType(code = "BootAnimation", priority = 35)
class BootAnimationPolicyEntity : AbstractKnoxPolicyEntity() {
    @FieldType("ParentProfileBootUpAnimationSpecifier")
    var parentProfileBootUpAnimationSpecifier: String? = null

    @FieldType("ParentProfileBootUpLoopAnimationSpecifier")
    var parentProfileBootUpLoopAnimationSpecifier: String? = null

    @FieldType("ParentProfileBootUpSoundSpecifier")
    var parentProfileBootUpSoundSpecifier: String? = null

    @FieldType("ParentProfileShutdownAnimationSpecifier")
    var parentProfileShutdownAnimationSpecifier: String? = null

    @FieldType("ParentProfileShutdownSoundSpecifier")
    var parentProfileShutdownSoundSpecifier: String? = null

    companion object
}
