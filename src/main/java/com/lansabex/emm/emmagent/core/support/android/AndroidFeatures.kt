package com.lansabex.emm.emmagent.core.support.android

import android.content.pm.PackageManager
import android.os.Build
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.controller.AreaType

/**
 * What the device's Android offers the agent: Android Enterprise management (device and profile
 * owner areas) in place of the legacy device-admin areas, which Android 10 deprecated; and a work
 * profile beside a fully managed device (COMP), which Android 11 dropped.
 */
class AndroidFeatures private constructor() {

    class Feature(private val minimumSdk: Int) {
        fun isSupported(): Boolean = Build.VERSION.SDK_INT >= minimumSdk

        fun isAvailable(): Boolean = isSupported()
    }

    /** Knox areas (containers) need Samsung's Knox: elsewhere the area is disabled. */
    fun isKnoxAreaDisabled(): Boolean = !Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /** The primary area is always there; a managed (work profile) area needs managed users. */
    class AreaFeature {
        fun isSupported(area: AreaType): Boolean = when (area) {
            AreaType.NONE -> false
            AreaType.MANAGED -> ContextHolder.getContext().packageManager
                .hasSystemFeature(PackageManager.FEATURE_MANAGED_USERS)
            else -> true
        }
    }

    companion object {
        @JvmField
        val sdkFeature = Feature(Build.VERSION_CODES.Q)

        @JvmField
        val areaFeature = AreaFeature()

        @JvmField
        val AreaSupport = areaFeature

        @JvmStatic
        fun isCompUnsupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        @JvmField
        val INSTANCE = AndroidFeatures()

        /** Android Enterprise management, as [sdkFeature]. */
        @JvmField
        val features = sdkFeature

        /** The reset password token of Android 8. */
        @JvmField
        val instance = Feature(Build.VERSION_CODES.O)

        /** Areas (primary, work profile) of Android Enterprise management. */
        fun isSupportAndroidArea(): Boolean = sdkFeature.isSupported()

        fun isMarshmallow(): Boolean = Build.VERSION.SDK_INT == Build.VERSION_CODES.M

        /** The agent runs in a Knox container (a work profile that it owns). */
        fun isKnoxContainerMode(): Boolean = ContextHolder.getContext().getSystemService(android.app.admin.DevicePolicyManager::class.java)
            .isProfileOwnerApp(ContextHolder.getContext().packageName)

        /** The device has only the general (primary) area: no Knox area is kept. */
        fun isGeneralAreaOnly(): Boolean = AGENT.knox.KnoxAreaProfileProvider.get() == null

        fun isGeneralAreaMode(): Boolean = !isKnoxContainerMode()
    }
}
