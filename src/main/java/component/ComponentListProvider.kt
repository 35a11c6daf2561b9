package component

import android.content.ComponentName

/** The packages of the listed components that lock task keeps reachable beside the agent. */
object ComponentListProvider {
    @JvmStatic
    val components: MutableList<String> = mutableListOf()

    /** The listed entries that name a component ("package/class"); plain packages are left out. */
    @JvmStatic
    fun componentNames(): List<ComponentName> = components.mapNotNull { ComponentName.unflattenFromString(it) }

    /** The packages of the listed entries ("package" or "package/class"), each once. */
    @JvmStatic
    val packageNames: Array<String> get() = components.map { it.substringBefore('/') }.distinct().toTypedArray()
}
