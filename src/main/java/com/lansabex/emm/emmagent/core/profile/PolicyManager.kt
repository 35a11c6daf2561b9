package com.lansabex.emm.emmagent.core.profile

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.inventory.InventoryManager
import com.lansabex.emm.emmagent.core.profile.entity.GeneralAreaProfileEntity
import com.lansabex.emm.emmagent.core.profile.entity.InitialPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup

/**
 * The policies in force on the device, each found by its code: the profile's (the stored general
 * area of the server's profile), the initial ones (before a profile), and the current one, the
 * profile's if it has it, else the initial, else the policy's defaults.
 */
class PolicyManager(private val store: InventoryManager) {

    private fun code(cls: Class<*>): String? = AnnotationFallbackLookup.lookup(cls.name, "code")

    fun <T : PolicyEntity> getProfilePolicy(cls: Class<T>): T? =
        store.getInventory(GeneralAreaProfileEntity::class.java).policyMap[code(cls)]?.let { cls.cast(it) }

    fun <T : PolicyEntity> getInitialPolicy(cls: Class<T>): T? =
        store.getInventory(InitialPolicyEntity::class.java).policyMap[code(cls)]?.let { cls.cast(it) }

    fun <T : PolicyEntity> getCurrentPolicy(cls: Class<T>): T =
        getProfilePolicy(cls) ?: getInitialPolicy(cls) ?: cls.getDeclaredConstructor().newInstance()

    fun <T : PolicyEntity> getPolicy(cls: Class<T>): T = getCurrentPolicy(cls)

    /**
     * The policies are read again: the agent raises its ready event, so its services apply them
     * anew, and asks its services for their schedulers again.
     */
    fun refresh() {
        AgentController.refresh()
        com.lansabex.emm.emmagent.core.profile.general.SchedulerManager.registerSchedulers()
    }

    /** The Knox area (container) profile whose client id is [clientId]: its policy of [cls]. */
    fun <T : KnoxPolicyEntity> getProfilePolicy(clientId: Int, cls: Class<T>): T? =
        AGENT.knox.KnoxAreaProfileProvider.getContainers().firstOrNull { it.clientId?.toIntOrNull() == clientId }
            ?.policyMap?.get(code(cls))?.let { cls.cast(it) }

    /** Knox areas have no initial policy of their own. */
    fun <T : KnoxPolicyEntity> getInitialPolicy(clientId: Int, cls: Class<T>): T? = null

    fun <T : KnoxPolicyEntity> getCurrentPolicy(clientId: Int, cls: Class<T>): T =
        getProfilePolicy(clientId, cls) ?: cls.getDeclaredConstructor().newInstance()

    // called by KioskAboutDialogViewModel
    companion object {
        @JvmStatic
        fun getInstance(): PolicyManager = AgentController.getPolicyManager()
    }
}
