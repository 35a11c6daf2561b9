package com.lansabex.emm.emmagent.core.support.android

import android.os.Build

/**
 * What the device's Android offers the agent: Android Enterprise management (device and profile
 * owner areas) in place of the legacy device-admin areas, which Android 10 deprecated; and a work
 * profile beside a fully managed device (COMP), which Android 11 dropped.
 */
class AndroidFeatures private constructor() {

    class Feature(private val minimumSdk: Int) {
        fun isSupported(): Boolean = Build.VERSION.SDK_INT >= minimumSdk
    }

    companion object {
        @JvmField
        val sdkFeature = Feature(Build.VERSION_CODES.Q)

        @JvmStatic
        fun isCompUnsupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }
}
