package com.lansabex.emm.emmagent.core.profile

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.entity.ProfileEntity
import com.lansabex.emm.emmagent.core.profile.entity.TriggerProfileEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup

/**
 * The triggers of the stored profile, and the policies each applies while it is on: those of the
 * general area (the managed device area under Android Enterprise), or of the Knox area that it names.
 */
object TriggerManager {

    private fun code(cls: Class<*>): String? = AnnotationFallbackLookup.lookup(cls.name, "code")

    @JvmStatic
    fun getTrigger(triggerId: String?): TriggerProfileEntity? =
        AgentController.getInventoryManager().getInventory(ProfileEntity::class.java).triggerList.firstOrNull { it.id == triggerId }

    @JvmStatic
    fun <T : PolicyEntity> findPolicy(triggerId: String?, cls: Class<T>): T? =
        getTrigger(triggerId)?.generalArea?.policyMap?.get(code(cls))?.let { cls.cast(it) }

    @JvmStatic
    fun <T : KnoxPolicyEntity> findKnoxPolicy(triggerId: String?, containerId: String?, cls: Class<T>): T? =
        getTrigger(triggerId)?.knoxAreaList?.firstOrNull { it.id == containerId }?.policyMap?.get(code(cls))?.let { cls.cast(it) }
}
