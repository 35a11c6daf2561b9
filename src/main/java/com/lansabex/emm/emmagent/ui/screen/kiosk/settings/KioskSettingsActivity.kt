/*
 * Shows the kiosk settings screen in Compose and keeps its view model current by calling refresh
 * whenever the default network, the torch of camera id "0" or any Settings.System value changes.
 * Those three listeners are registered in onResume and removed in onPause, so they only fire while
 * the screen is in the foreground. A local broadcast for unenrolment or a profile state change
 * finishes the activity. While the agent is enrolled, onResume sends a component state request
 * with state false for each name from ComponentListProvider, onDestroy sends the same requests
 * with state true, and both then send ScreenLockRequest(false).
 */
package com.lansabex.emm.emmagent.ui.screen.kiosk.settings

import component.ComponentListProvider
import AGENT.utils.CollectionUtils
import com.lansabex.emm.emmagent.service.general.function.app.SetComponentStateFunctionEntity as ComponentStateRequest
import com.lansabex.emm.emmagent.service.general.function.app.StartKioskSettingFunctionEntity as ScreenLockRequest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.ComponentActivity as KioskBaseActivity
import di.KioskSettingsViewModel
import kotlinx.coroutines.launch
import scaffold.ComposeScaffold
import deviceadmin.DeviceAdminHelper
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger

@AndroidEntryPoint
internal class KioskSettingsActivity : KioskBaseActivity() {

    /**
     * Every listener below reports to this one view model, mostly by calling refresh so it
     * re-reads the current device state.
     */
    private val viewModel by viewModels<KioskSettingsViewModel>()

    /**
     * Registered as the default network callback, so gaining, losing or never getting a default
     * network each trigger a refresh.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            viewModel.refresh()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            viewModel.refresh()
        }

        override fun onUnavailable() {
            super.onUnavailable()
            viewModel.refresh()
        }
    }

    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            super.onTorchModeChanged(cameraId, enabled)
            // Torch changes on any other camera id are ignored.
            if (cameraId == "0") {
                // Set before refresh so the refresh sees the new torch value.
                viewModel.torchOn = enabled
                viewModel.refresh()
            }
        }
    }

    /**
     * The main-looper Handler makes onChange run on the main thread, like the other callbacks'
     * view model calls.
     */
    private val settingsObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            viewModel.refresh()
        }
    }

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent is not inspected; either action allowed by the filter closes the screen.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            ComposeScaffold(false, false) {
                KioskSettingsContent(viewModel = viewModel)
            }
        }
        // Unenrolment or a profile change closes the screen; onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(finishReceiver, IntentFilter().apply {
            addAction("com.lansabex.emm.emmagent.intent.action.UNENROLLED")
            addAction("com.lansabex.emm.emmagent.intent.action.PROFILE_STATE_CHANGED")
        })

        // Extras are read on the main thread before load is launched in the view model's own
        // scope, which outlives this activity's lifecycle scope.
        lifecycleScope.launch {
            val extras = intent.extras
            viewModel.viewModelScope.launch {
                viewModel.load(extras)
            }
            // This runs right after load is launched, not after it finishes, so this refresh may
            // see state from before load completes.
            viewModel.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(finishReceiver)

        // Enrolment is checked again at destroy time; if the agent is no longer enrolled, nothing
        // is sent.
        if (AgentController2.instance().isEnrolled()) {
            val components = ComponentListProvider.componentNames()

            // An empty or missing list skips the loop, but ScreenLockRequest is still sent below.
            if (!CollectionUtils.isEmpty(components)) {
                components.forEach { name ->
                    runCatching {
                        // Each send has its own runCatching, so one failing component is logged
                        // and the rest are still sent.
                        AgentController2.controller().send(
                            ComponentStateRequest(
                                componentName = name,
                                state = true
                            )
                        )
                    }.onFailure(ErrorLogger::log)
                }
            }
            // This send is outside runCatching, so an exception here escapes onDestroy.
            AgentController2.controller().send(ScreenLockRequest(false))
        }
    }

    /**
     * Undoes exactly the three registrations made in onResume, keeping them paired across pause
     * and resume.
     */
    override fun onPause() {
        super.onPause()
        val cm = DeviceAdminHelper.connectivityManager()
        cm.unregisterNetworkCallback(networkCallback)
        contentResolver.unregisterContentObserver(settingsObserver)
        val cameraManager = DeviceAdminHelper.cameraManager()
        cameraManager.unregisterTorchCallback(torchCallback)
    }

    override fun onResume() {
        super.onResume()
        val cm = DeviceAdminHelper.connectivityManager()

        // The default network callback is also told about the current default network right after
        // registering, so the view model gets an early refresh.
        cm.registerDefaultNetworkCallback(networkCallback)
        // true means changes to any URI under Settings.System are reported, not only the table URI
        // itself.
        contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true, settingsObserver
        )

        val cameraManager = DeviceAdminHelper.cameraManager()
        // With a null handler the torch callback runs on the calling thread's looper, here the
        // main thread.
        cameraManager.registerTorchCallback(torchCallback, null)

        viewModel.refresh()

        // Mirrors onDestroy, but with state false for each component.
        if (AgentController2.instance().isEnrolled()) {
            val components = ComponentListProvider.componentNames()

            if (!CollectionUtils.isEmpty(components)) {
                components.forEach { name ->
                    runCatching {
                        AgentController2.controller().send(
                            ComponentStateRequest(
                                componentName = name,
                                state = false
                            )
                        )
                    }.onFailure(ErrorLogger::log)
                }
            }
            AgentController2.controller().send(ScreenLockRequest(false))
        }
    }
}
