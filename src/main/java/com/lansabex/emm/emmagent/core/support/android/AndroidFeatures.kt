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
    }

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

        @JvmStatic
        fun isCompUnsupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
