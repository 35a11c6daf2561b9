/*
 * Declares the BootAnimation policy, priority 35, holding five optional specifier strings for the
 * boot-up animation, looped boot-up animation, boot-up sound, shutdown animation and shutdown
 * sound. Each field starts null and carries @MigrationDoToWpc alongside its FieldType name, and
 * the class adds no logic beyond what AbstractPolicyEntity provides.
 */
package com.lansabex.emm.emmagent.service.general.policy.bootanimation

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType

@PolicyEntityType(
    code = "BootAnimation",
    priority = 35
)
class BootAnimationPolicyEntity : AbstractPolicyEntity() {
    @MigrationDoToWpc
    @FieldType("BootUpAnimationSpecifier")
    var bootUpAnimationSpecifier: String? = null

    @MigrationDoToWpc
    @FieldType("BootUpLoopAnimationSpecifier")
    var bootUpLoopAnimationSpecifier: String? = null

    @MigrationDoToWpc
    @FieldType("BootUpSoundSpecifier")
    var bootUpSoundSpecifier: String? = null

    @MigrationDoToWpc
    @FieldType("ShutdownAnimationSpecifier")
    var shutdownAnimationSpecifier: String? = null

    @MigrationDoToWpc
    @FieldType("ShutdownSoundSpecifier")
    var shutdownSoundSpecifier: String? = null
}
