/*
 * Shows a provisioning-complete screen and closes itself with RESULT_OK, either at once or, inside
 * a work profile where AndroidFeatures reports availability, only after a
 * WORK_PROFILE_SPLASH_ACTIVITY_EXECUTED broadcast arrives. onCreate picks the path, the receiver
 * finishes the waiting case, and onDestroy unregisters the receiver when in a work profile. The
 * screen is kept on only between onResume and onPause.
 */
package com.lansabex.emm.emmagent.component

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import AGENT.broadcast.BroadcastHelper
import com.lansabex.emm.cloud.knox.samsung.R
import com.lansabex.emm.emmagent.core.controller.ComponentKind
import com.lansabex.emm.emmagent.core.controller.ComponentLifecycle
import com.lansabex.emm.emmagent.core.support.android.AndroidFeatures
import com.lansabex.emm.emmagent.core.support.android.AndroidStatus
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory

class ProvisioningSuccessfulActivity : Activity() {
    private val logger = LoggerFactory.forTag("ProvisioningSuccessful")

    /**
     * Registered only in the waiting path of onCreate; it checks the work-profile status again
     * before finishing, so a broadcast received outside a work profile is logged and otherwise
     * ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logger.withMethod("broadcastReceiver").info("WORK_PROFILE_SPLASH_ACTIVITY_EXECUTED received")

            if (AndroidStatus.instance.isWorkProfile()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.setContentView(R.layout.activity_provisioning_successful)

        ComponentLifecycle.onCreated(this.applicationContext, ComponentKind.PROVISIONING_SUCCESSFUL_ACTIVITY)
        this.logger.withMethod("onCreate").info("Provisioning Successful")

        // Wait for the work profile splash screen before finishing
        if (AndroidStatus.instance.isWorkProfile() && AndroidFeatures.instance.isAvailable()) {
            this.logger.withMethod("onCreate").info("Register Intent")
            BroadcastHelper.from(this).register(this.broadcastReceiver, IntentFilter().apply {
                this.addAction("com.lansabex.emm.emmagent.intent.action.WORK_PROFILE_SPLASH_ACTIVITY_EXECUTED")
            })
        } else {
            // Outside a work profile, or when the features are not available, there is nothing to
            // wait for, so the activity reports success and closes within onCreate.
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    override fun onDestroy() {
        if (AndroidStatus.instance.isWorkProfile()) {
            BroadcastHelper.from(this).unregister(this.broadcastReceiver)
        }

        this.logger.withMethod("onDestroy").info("destroyed.")
        super.onDestroy()
    }

    override fun onPause() {
        // Dropping the keep-screen-on flag on pause lets the display time out again once this
        // screen is no longer in front.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onResume() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onResume()
    }
}
