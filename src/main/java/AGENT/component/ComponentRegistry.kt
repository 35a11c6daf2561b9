package AGENT.component

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** The client's components that have started, by type. */
object ComponentRegistry {
    private val components = ConcurrentHashMap<ComponentType, Context>()

    @JvmStatic
    fun register(context: Context, type: ComponentType) {
        components[type] = context
    }

    @JvmStatic
    fun get(type: ComponentType): Context? = components[type]
}
