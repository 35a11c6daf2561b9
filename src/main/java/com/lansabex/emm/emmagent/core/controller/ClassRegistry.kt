package com.lansabex.emm.emmagent.core.controller

import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.inventory.InventoryEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntity
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import java.util.jar.JarFile

/**
 * The agent's own classes, found in the program's code (its dex on a device, its class folder or
 * jar elsewhere): the entity of a type with a given code (the code its type annotation gives), and
 * the classes that extend a type.
 */
object ClassRegistry {

    private const val ROOT = "com.lansabex.emm.emmagent."

    private val names: List<String> by lazy { scan() }

    private val subclasses = ConcurrentHashMap<Class<*>, List<Class<*>>>()

    /** The concrete classes of the agent that extend or implement [type]. */
    @JvmStatic
    fun <T> findSubclasses(type: Class<T>): List<Class<out T>> {
        @Suppress("UNCHECKED_CAST")
        return subclasses.getOrPut(type) {
            names.mapNotNull { name ->
                val cls = try { Class.forName(name, false, type.classLoader) } catch (e: Throwable) { return@mapNotNull null }
                cls.takeIf { type.isAssignableFrom(it) && !it.isInterface && !Modifier.isAbstract(it.modifiers) }
            }
        } as List<Class<out T>>
    }

    /** The class of [type] whose code is [code], or null. */
    @JvmStatic
    fun <T> findClass(type: Class<T>, code: String?): Class<out T>? =
        findSubclasses(type).firstOrNull { AnnotationFallbackLookup.lookup(it.name, "code") == code }

    fun findPolicyClass(code: String?) = findClass(PolicyEntity::class.java, code)

    fun findKnoxPolicyClass(code: String?) = findClass(KnoxPolicyEntity::class.java, code)

    /** The inventory whose code is [code]: for a configuration (general or Knox), the one that holds its entries. */
    fun findConfigurationClass(code: String?) = findClass(InventoryEntity::class.java, code)

    private fun scan(): List<String> {
        val result = ArrayList<String>()
        val path = ROOT.replace('.', '/')
        for (url in ClassRegistry::class.java.classLoader!!.getResources(path)) {
            try {
                when (url.protocol) {
                    "file" -> {
                        val folder = File(url.toURI())
                        folder.walk().filter { it.name.endsWith(".class") }.forEach {
                            result.add(ROOT + it.relativeTo(folder).path.removeSuffix(".class").replace(File.separatorChar, '.'))
                        }
                    }
                    "jar" -> JarFile(File(java.net.URI(url.path.substringBefore("!/")))).use { jar ->
                        jar.entries().asSequence().filter { it.name.startsWith(path) && it.name.endsWith(".class") }
                            .forEach { result.add(it.name.removeSuffix(".class").replace('/', '.')) }
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        return if (result.isEmpty()) dex() else result.filter { !it.contains('$') }.distinct()
    }

    @Suppress("DEPRECATION")
    private fun dex(): List<String> = try {
        dalvik.system.DexFile(ContextHolder.getContext().packageCodePath).let { file -> try { file.entries().toList() } finally { file.close() } }
            .filter { it.startsWith(ROOT) && !it.contains('$') }
    } catch (e: Exception) {
        ErrorLogger.log(e)
        emptyList()
    }
}
