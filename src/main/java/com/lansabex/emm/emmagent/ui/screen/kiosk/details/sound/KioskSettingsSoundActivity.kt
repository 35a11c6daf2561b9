/*
 * Hosts the kiosk sound settings screen and makes sure it has the two system permissions it needs.
 * On every resume it checks notification policy access and the write-settings permission. For a
 * missing permission it shows a message and opens the matching system settings page through an
 * activity-result launcher, and each launcher has its own result handler. It then refreshes the
 * view model. Because both checks run again on each resume, returning from a settings page
 * re-evaluates the permissions.
 */
package com.lansabex.emm.emmagent.ui.screen.kiosk.details.sound

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import appcontext.ContextHolder as AppContext
import com.lansabex.emm.emmagent.R
import dagger.hilt.android.AndroidEntryPoint
import deviceadmin.DeviceAdminHelper
import scaffold.ComposeScaffold
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory
import Pc.ActivityFinisher
import sound.NotificationPolicyResultHandler
import com.lansabex.emm.emmagent.kiosk.settings.ui.details.KioskSettingDetailSoundViewModel as SoundSettingsViewModel
import display.DisplayResultCallback as WriteSettingsResultHandler

@AndroidEntryPoint
class KioskSettingsSoundActivity : ComponentActivity() {
    private val viewModel: SoundSettingsViewModel by viewModels()
    private val logger: LoggerFactory = LoggerFactory.getLogger("KioskSettingsSoundActivity")

    /**
     * Both launchers are registered as properties at construction, since registerForActivityResult
     * must be called before the activity reaches the started state.
     */
    private val writeSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WriteSettingsResultHandler(this@KioskSettingsSoundActivity),
    )

    private val notificationPolicyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NotificationPolicyResultHandler(this@KioskSettingsSoundActivity),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Let the window extend past the screen decorations
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        setContent {
            ComposeScaffold(false, false) {
                SoundScreenContent()
            }
        }
    }

    public override fun onResume() {
        super.onResume()

        // If policy access is missing, the user is sent to the notification policy access settings
        // page.
        if (!DeviceAdminHelper.notificationManager().isNotificationPolicyAccessGranted) {
            ActivityFinisher.showMessage(0, 0, getString(R.string.policy_access_permission), 0)
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            notificationPolicyLauncher.launch(intent)
        }

        val session = logger.beginSession("getWritePermission")
        // Failures inside this block, such as no activity handling the settings intent, are
        // caught, shown as a file-write error message and logged to the session instead of
        // crashing the activity.
        runCatching {
            // Write permission is requested only once policy access is granted, so each resume
            // launches at most one settings page. With neither permission, the first resume opens
            // policy access; after returning, the next resume asks for write settings.
            if (!Settings.System.canWrite(AppContext.get()) &&
                DeviceAdminHelper.notificationManager().isNotificationPolicyAccessGranted
            ) {
                ActivityFinisher.showMessage(0, 0, getString(R.string.system_settings_permission), 0)
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    // The package URI points the write-settings page at this app's own entry.
                    data = Uri.parse("package:${DeviceAdminHelper.packageName()}")
                }
                writeSettingsLauncher.launch(intent)
            }
        }.onFailure { throwable: Throwable ->
            ActivityFinisher.showMessage(0, 0, getString(R.string.file_write_error), 0)
            session.logError(throwable)
        }

        // The refresh runs on every resume, whatever the outcome of the permission checks.
        viewModel.refresh()
    }
}
