/*
 * Hosts the kiosk display setting screen and keeps its view model in step with system settings. On
 * each onResume it checks whether the app may write system settings. If it may not, it shows a
 * string-resource message and opens the system write-settings page for this package, and
 * DisplayResultCallback receives the result. Whatever the check finds, it then refreshes the view
 * model and registers settingsObserver on Settings.System, which refreshes again on every change.
 * onPause unregisters that observer, so it is live only while the screen is resumed.
 */
package com.lansabex.emm.emmagent.ui.screen.kiosk.details.display

import activity.EdgeToEdgeHelper
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.viewModels
import appcontext.ContextHolder as AppContextHolder
import compose.ComposeHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import dagger.hilt.android.AndroidEntryPoint
import deviceadmin.DeviceAdminHelper
import androidx.activity.ComponentActivity as DisplayBaseActivity
import display.DisplayResultCallback
import com.lansabex.emm.emmagent.kiosk.settings.ui.details.KioskSettingDetailDisplayViewModel as DisplayViewModel
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import scaffold.ComposeScaffold
import Pc.ActivityFinisher

@AndroidEntryPoint
class KioskSettingsDisplayActivity : DisplayBaseActivity() {
    private val viewModel: DisplayViewModel by viewModels()
    private val logger = LoggerFactory.getLogger("KioskSettingsDisplayActivity")

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The main-looper handler delivers onChange on the UI thread, so refresh runs there.
     */
    private val settingsObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            viewModel.refresh()
        }
    }

    /**
     * Registered as a property initializer, because Activity Result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val writeSettingsLauncher = registerForActivityResult(// 쓰기 권한
        StartForResultContract(),
        DisplayResultCallback(activity = this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)
        if (Build.VERSION.SDK_INT >= 30) {
            window.setFlags(512, 512)
        }

        ComposeHelper.setContent(this) {
            ComposeScaffold(false, false) {
                DisplayScreenContent(activity = this@KioskSettingsDisplayActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val action = logger.startSession("getWritePermission")
        try {
            val canControl = Settings.System.canWrite(AppContextHolder.getContext())
            // Each resume repeats this check, so returning from the settings page without granting
            // opens it again.
            if (canControl == false) {
                ActivityFinisher.show(0, 0, getString(2131952151), 0)

                // Points the write-settings page at this app's own entry.
                val packageUri = Uri.parse("package:${DeviceAdminHelper.getAppPackageName()}")
                val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS").apply {
                    data = packageUri
                }

                writeSettingsLauncher.launch(intent)
            }
        } catch (e: Throwable) {
            ActivityFinisher.show(0, 0, getString(2131953127), 0)
            action.logFailure(e)
        }

        viewModel.refresh()
        // Descendant notifications are on, so a change to any single setting under Settings.System
        // fires the observer.
        contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            settingsObserver)
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume, so registrations do not pile up across resumes.
        contentResolver.unregisterContentObserver(settingsObserver)
    }
}
