package com.lansabex.emm.emmagent.core.function

import AGENT.function.BaseFunction
import AGENT.w9.PolicyConditionType
import android.os.Build
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidDeviceOwner
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidProfileOwner
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidSdk
import com.lansabex.emm.emmagent.core.actionentity.filters.AndroidSdkVersion
import com.lansabex.emm.emmagent.core.actionentity.filters.Manufacturer
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungOneSdk
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungPremiumSdk
import com.lansabex.emm.emmagent.core.actionentity.filters.SamsungStandardSdk
import com.lansabex.emm.emmagent.core.controller.ClassRegistry
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.EventListener
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import deviceadmin.DeviceAdminHelper
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs a function entity through its function: among the [BaseFunction] classes made for the
 * entity's class, the one whose filters (Android version, device or profile owner, manufacturer)
 * this device meets, the most derived first.
 */
class FunctionExecutor {

    private val functions = ConcurrentHashMap<Class<*>, BaseFunction<*>>()

    fun <E : FunctionEntity> execute(entity: E): PolicyConditionType {
        val candidates = ClassRegistry.findSubclasses(BaseFunction::class.java).filter { entityClassOf(it) == entity.javaClass }
        if (candidates.isEmpty()) return PolicyConditionType.NOT_SUPPORT_PRODUCT
        val functionClass = candidates.filter { matches(it) }.maxByOrNull { depth(it) }
            ?: return PolicyConditionType.NOT_SUPPORT_SDK_VERSION
        // One function of each class, which hears the agent's events (a run's timeout) once it runs.
        @Suppress("UNCHECKED_CAST")
        val function = (functions[functionClass] ?: functionClass.getDeclaredConstructor().newInstance().let { created ->
            functions.putIfAbsent(functionClass, created) ?: created.also { if (it is EventListener) EventDispatcher.register(it) }
        }) as BaseFunction<E>
        return try {
            function.performUpdate(function.getLogger(), entity)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            PolicyConditionType.SERVER_ERROR
        }
    }

    fun <E : FunctionEntity> send(entity: E): PolicyConditionType = execute(entity)

    private fun entityClassOf(cls: Class<*>): Class<*>? {
        var current: Class<*>? = cls
        while (current != null) {
            val type = current.genericSuperclass
            if (type is ParameterizedType && type.rawType == BaseFunction::class.java) return type.actualTypeArguments[0] as? Class<*>
            current = current.superclass
        }
        return null
    }

    private fun depth(cls: Class<*>): Int = generateSequence(cls) { it.superclass }.count()

    private fun inRange(from: AndroidSdkVersion, to: AndroidSdkVersion) = Build.VERSION.SDK_INT in from.code..to.code

    private fun matches(cls: Class<*>): Boolean {
        val samsung = Build.MANUFACTURER.equals(Manufacturer.Type.SAMSUNG.code, ignoreCase = true)
        val packageName = ContextHolder.getContext().packageName
        cls.getAnnotation(AndroidSdk::class.java)?.let { if (!inRange(it.from, it.to)) return false }
        cls.getAnnotation(AndroidDeviceOwner::class.java)?.let {
            if (!inRange(it.from, it.to) || !DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(packageName)) return false
        }
        cls.getAnnotation(AndroidProfileOwner::class.java)?.let {
            if (!inRange(it.from, it.to) || !DeviceAdminHelper.getDevicePolicyManager().isProfileOwnerApp(packageName)) return false
        }
        cls.getAnnotation(Manufacturer::class.java)?.let {
            if (Manufacturer.Type.getManufacturerCode(Build.MANUFACTURER) != it.value) return false
        }
        if (!samsung && (cls.isAnnotationPresent(SamsungOneSdk::class.java) || cls.isAnnotationPresent(SamsungStandardSdk::class.java)
                || cls.isAnnotationPresent(SamsungPremiumSdk::class.java))) return false
        return true
    }
}
