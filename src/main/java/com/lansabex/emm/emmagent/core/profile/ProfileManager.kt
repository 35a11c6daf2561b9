package com.lansabex.emm.emmagent.core.profile

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.inventory.InventoryManager
import com.lansabex.emm.emmagent.core.profile.common.CommonEntity
import com.lansabex.emm.emmagent.core.profile.entity.ProfileEntity
import com.lansabex.emm.emmagent.core.profile.general.ProfileOrigin
import logging.AppLogger

/**
 * Keeps the profile that the server sends with a profile update: the profile itself (whose id is
 * the version the agent reports back), its general area (whose policies [PolicyManager] reads)
 * and the common settings; also the raw response and the server's version, as last received.
 */
class ProfileManager(private val store: InventoryManager) {

    var rawResponse: String? = null
        private set

    var serverVersion: String? = null

    fun updateProfile(profile: ProfileEntity?, origin: ProfileOrigin) {
        if (profile == null) return
        store.save(profile)
        profile.generalArea?.let { store.save(it) }
        AppLogger.info(ProfileManager::class.java, "updateProfile", "${profile.id} ($origin)")
    }

    fun updateCommon(common: CommonEntity?, origin: ProfileOrigin) {
        if (common != null) store.save(common)
    }

    /** A device command changed the profile: the agent's services read their state again. */
    fun applyDeviceCommand(origin: ProfileOrigin) {
        AppLogger.info(ProfileManager::class.java, "applyDeviceCommand", origin)
        AgentController.refresh()
    }

    fun getProfileVersion(): String? = store.getInventory(ProfileEntity::class.java).id

    fun saveRawResponse(response: String?) {
        rawResponse = response
    }
}
