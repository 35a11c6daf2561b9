package com.lansabex.emm.emmagent.service.knox.policy.bootanimation

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

/**
 * Every specifier here has a private setter, so other classes can read these values but cannot
 * assign them in Kotlin. All default to null until filled.
 */
@KnoxPolicyEntityType(code = "BootAnimation", priority = 35)
class BootAnimationPolicyEntity : AbstractKnoxPolicyEntity() {

    /**
     * Specifies the boot animation to be displayed when the Knox container boots up successfully.
     */
    @FieldType("ParentProfileBootUpAnimationSpecifier")
    var parentProfileBootUpAnimationSpecifier: String? = null
        /**
         * Private setter: code outside this class can read this value but cannot assign it.
         */
        private set

    /**
     * Specifies the boot loop animation to be looped when the Knox Container takes longer than usual.
     */
    @FieldType("ParentProfileBootUpLoopAnimationSpecifier")
    var parentProfileBootUpLoopAnimationSpecifier: String? = null
        private set

    /**
     * Specifies the boot animation sound to be played when the Knox Container boots up successfully.
     */
    @FieldType("ParentProfileBootUpSoundSpecifier")
    var parentProfileBootUpSoundSpecifier: String? = null
        private set

    /**
     * Specifies the shutdown animation to be displayed when the Knox Container is shutting down.
     */
    @FieldType("ParentProfileShutdownAnimationSpecifier")
    var parentProfileShutdownAnimationSpecifier: String? = null
        private set

    /**
     * Specifies the shutdown animation sound to be played when the Knox Container is shutting down.
     */
    @FieldType("ParentProfileShutdownSoundSpecifier")
    var parentProfileShutdownSoundSpecifier: String? = null
        private set
}
