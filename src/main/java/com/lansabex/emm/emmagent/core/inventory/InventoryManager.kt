package com.lansabex.emm.emmagent.core.inventory

import AGENT.entity.EntityFormatter
import AGENT.entity.SerializationConfig
import android.content.Context
import android.location.Location
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSaveViewRule
import com.lansabex.emm.emmagent.core.profile.PolicyManager
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMPermissionEventListener
import com.lansabex.emm.emmagent.core.event.internal.profile.EMMLocationEventListener
import com.lansabex.emm.emmagent.core.support.DateTime
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import com.lansabex.emm.emmagent.service.general.inventory.agent.AgentInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.agent.AppPermissionEntity
import com.lansabex.emm.emmagent.service.general.inventory.agent.PermissionState
import com.lansabex.emm.emmagent.service.general.inventory.location.CurrentLocationEntity
import com.lansabex.emm.emmagent.service.general.inventory.location.LocationInventoryEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * The agent's store of entities (inventories, records, settings): one of each class, kept in
 * memory and saved as its JSON in the agent's preferences, fields marked [DoNotSaveViewRule] left
 * out. An entity never saved reads as a new one. It keeps what the agent's events tell of the
 * device (the states of the permissions the user answered, the best location of a location run).
 */
class InventoryManager : EMMPermissionEventListener, EMMLocationEventListener {

    private val entities = ConcurrentHashMap<Class<*>, ActionEntity>()

    private val preferences
        get() = ContextHolder.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun <T : ActionEntity> getInventory(cls: Class<T>): T = cls.cast(entities.getOrPut(cls) { load(cls) })!!

    /** The entity of [cls]: a policy's is the one in force ([PolicyManager.getPolicy]), any other's the stored one. */
    fun <T : ActionEntity> getEntity(cls: Class<T>): T =
        if (PolicyEntity::class.java.isAssignableFrom(cls)) cls.cast(PolicyManager(this).getPolicy(cls.asSubclass(PolicyEntity::class.java)))!!
        else getInventory(cls)

    fun saveInventory(entity: ActionEntity) = save(entity)

    fun save(entity: ActionEntity) {
        entities[entity.javaClass] = entity
        try {
            val json = EntityFormatter.format(entity, SerializationConfig.create().exclude(DoNotSaveViewRule::class.java))
            preferences.edit().putString(entity.javaClass.name, json).apply()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The inventories that go with the command (of its inventory categories), by code: those kept
     * for [area], or of every area for NONE.
     */
    fun getAreaInventoryMap(command: com.lansabex.emm.emmagent.core.command.server.CommandEntity,
                            area: com.lansabex.emm.emmagent.core.controller.AreaType): MutableMap<String, InventoryEntity> {
        val map = LinkedHashMap<String, InventoryEntity>()
        val categories = command.inventoryCategories ?: return map
        for (cls in com.lansabex.emm.emmagent.core.controller.ClassRegistry.findSubclasses(InventoryEntity::class.java)) {
            val type = cls.getAnnotation(InventoryEntityType::class.java) ?: continue
            if (type.category !in categories) continue
            if (area != com.lansabex.emm.emmagent.core.controller.AreaType.NONE &&
                type.area.none { it == area || it == com.lansabex.emm.emmagent.core.controller.AreaType.ALL }) continue
            map[type.code] = getInventory(cls)
        }
        return map
    }

    /** The agent inventory's permission list takes the state of each permission the user answered. */
    override fun onDangerousPermissionStateChanged(states: Array<PermissionState>, permissions: Array<String>) {
        val agent = getInventory(AgentInventoryEntity::class.java)
        agent.setAppPermissionList(permissions.mapIndexed { i, name ->
            AppPermissionEntity().apply { setPermissionName(name); setState(states[i]) }
        })
        save(agent)
    }

    override fun onFusedLocationProviderLocationChanged(locationList: List<Location>) {}

    /** The best fix of a location run is the location inventory's current location, kept before the run is reported. */
    override fun onBestLocationUpdated(location: Location) {
        val inventory = getInventory(LocationInventoryEntity::class.java)
        inventory.currentLocation = CurrentLocationEntity().apply {
            setLatitude(location.latitude.toString())
            setLongitude(location.longitude.toString())
            setAccuracy(location.accuracy.toString())
            setTime(DateTime.localToUTC(DateTime.fromMillis(location.time)).toString())
        }
        save(inventory)
    }

    private fun <T : ActionEntity> load(cls: Class<T>): T {
        val entity = cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val json = preferences.getString(cls.name, null) ?: return entity
        return try {
            EntityFormatter.populate(json, entity)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            entity
        }
    }

    companion object {
        private const val PREFERENCES = "EmmAgentInventory"
    }
}
