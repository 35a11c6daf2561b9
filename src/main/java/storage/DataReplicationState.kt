package storage

import appcontext.ContextHolder

/**
 * Whether the agent's stored entities have a copy in device-protected (DE) storage, readable
 * before the user unlocks.
 */
object DataReplicationState {
    private const val PREFERENCES = "EmmAgentInventory"

    @JvmStatic
    fun isDataReplicatedToDe(): Boolean =
        ContextHolder.getContext().createDeviceProtectedStorageContext()
            .getSharedPreferences(PREFERENCES, android.content.Context.MODE_PRIVATE).all.isNotEmpty()
}
