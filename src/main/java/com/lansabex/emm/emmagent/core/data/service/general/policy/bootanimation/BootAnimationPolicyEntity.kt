/*
 * Declares a policy with code "BootAnimation" and priority 35. It holds five nullable specifier
 * strings: three for boot (animation, loop animation, sound) and two for shutdown (animation,
 * sound). Each field carries @MigrationDoToWpc alongside its field code and starts as null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.bootanimation

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType

@PolicyEntityType(code = "BootAnimation", priority = 35)
class BootAnimationPolicyEntity : AbstractPolicyEntity() {
    /**
     * 부팅시 노출되는 애니메이션
     */
    @MigrationDoToWpc
    @FieldType("BootUpAnimationSpecifier")
    var bootUpAnimationSpecifier: String? = null

    /**
     * 부팅시 사용되는 loop 애니메이션
     */
    @MigrationDoToWpc
    @FieldType("BootUpLoopAnimationSpecifier")
    var bootUpLoopAnimationSpecifier: String? = null

    /**
     * 부팅시 사용되는 sound
     */
    @MigrationDoToWpc
    @FieldType("BootUpSoundSpecifier")
    var bootUpSoundSpecifier: String? = null

    /**
     * shutdown하기 전 노출되는 애니메이션
     */
    @MigrationDoToWpc
    @FieldType("ShutdownAnimationSpecifier")
    var shutdownAnimationSpecifier: String? = null

    /**
     * shutdown하기 전 사용되는 sound
     */
    @MigrationDoToWpc
    @FieldType("ShutdownSoundSpecifier")
    var shutdownSoundSpecifier: String? = null

    /**
     * This empty companion holds no state, but it lets extension functions be declared on the
     * class's companion.
     */
    companion object
}
