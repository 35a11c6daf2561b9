package support

import java.util.concurrent.ConcurrentHashMap

/** The client's parts by type, each made on first use. */
class ComponentRegistry {
    private val components = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: Class<T>): T = components.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
}
