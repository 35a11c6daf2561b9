/*
 * Runs the work-profile login and enrollment flow by turning numeric success and error event codes
 * into the next step. Which step follows depends on whether provisioning is done, on the EULA
 * state and on stored preference flags. Success codes chain steps: 1005 enrolls, 1006 fetches the
 * client profile and 1007 updates the agent user info. Codes the main switch does not list go to a
 * second handler. Error codes reset the enrollment state and clear input, tokens or the device id
 * as needed.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.appinfo.AppInfoProvider
import AGENT.auth.AuthSessionHolder
import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import AGENT.config.ConfigurationService
import AGENT.feature.DeviceFeatureHolder
import AGENT.preference.PreferenceStore

import android.app.Application

class WorkProfileLoginViewModel(application: Application) : LoginBaseViewModel(application) {

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        AppLogger.debug(WorkProfileLoginViewModel::class.java, "handleErrorEvent",
            "received error event : $errorEvent")
        // Codes 1005 and 1007 only reset the state, 1006 acts only before provisioning, and any
        // other code is ignored.
        when (errorEvent.code()) {
            1005,
            1007 -> setEnrollmentState(LoginBaseAbstractViewModel.EnrollmentState.NOT_ENROLLED)
            1006 -> {
                if (!ConfigurationService.provisioning.isProvisioned()) {
                    setEnrollmentState(LoginBaseAbstractViewModel.EnrollmentState.NOT_ENROLLED)
                    initProvision()
                    clearInputData()
                    AuthSessionHolder.instance.setIdToken(idToken = null)
                }
            }
            3002 -> {
                // The device id is reset only when the error came from the "Provision" source.
                // Errors from any other source keep the current id.
                if ("Provision" == errorEvent.source()) {
                    resetDeviceId()
                }
                initProvision(autoload = false)
                clearInputData()
                // The token and the service state are cleared only once the EULA has been
                // accepted. Before that they are left as they are.
                if (AppInfoProvider.eula.isAccepted()) {
                    val authSessionHolder = AuthSessionHolder.instance
                    authSessionHolder.setIdToken(idToken = null)
                    authSessionHolder.setServiceState(state = null)
                }
            }
            else -> {
            }
        }
    }

    override fun handleSuccessEvent(successEvent: SuccessEvent) {
        AppLogger.info(WorkProfileLoginViewModel::class.java, "handleSuccessEvent",
            "received event : $successEvent")
        // For 1002 the checks run in order: provisioned, then EULA not yet shown, then firewall
        // mode. For example, an unprovisioned device whose EULA was shown and whose firewall mode
        // is off goes to onPermissionGranted, which resets the device id and provisions.
        when (successEvent.code()) {
            1002 -> {
                if (ConfigurationService.provisioning.isProvisioned()) {
                    updateUserInfo()
                } else if (!AppInfoProvider.eula.isShown()) {
                    checkTargetOfShowingEula()
                } else if (DeviceFeatureHolder.OutputFirewallMode.isEnabled()) {
                    requestAllPermissions()
                } else {
                    onPermissionGranted()
                }
            }
            1005 -> enroll()
            1006 -> getClientProfile()
            1007 -> updateAgentUserInfo()
            // A 1009 success is answered by posting event 4002 with payload 0.
            1009 -> postEvent(4002, 0)
            2003 -> onPermissionGranted()
            3022 -> updateUserInfo()
            1024 -> onSignInBtnClicked()
            else -> handleUnexpectedEvent(successEvent)
        }
    }

    override fun onPermissionGranted() {
        AppLogger.info(WorkProfileLoginViewModel::class.java, "onPermissionGranted",
            "onPermissionGranted")
        // Before provisioning, the device id is reset, so provisioning starts from a new id.
        if (!ConfigurationService.provisioning.isProvisioned()) {
            resetDeviceId()
            provision()
        } else {
            updateUserInfo()
        }
    }

    override fun onResume() {
        AppLogger.info(WorkProfileLoginViewModel::class.java, "onResume",
            "onResume")
        // Only acts while enrollment is still running. It marks the state as in progress again and
        // posts 3001.
        if (ConfigurationService.provisioning.isEnrolling()) {
            setEnrollmentState(LoginBaseAbstractViewModel.EnrollmentState.IN_PROGRESS)
            postEvent(3001, 0)
        }
    }

    override fun onSignInBtnClicked() {
        AppLogger.info(WorkProfileLoginViewModel::class.java, "onSignInBtnClicked",
            "onSignInBtnClicked")
        // A provisioned device with the PREPROVISIONED flag never routes to TMS. It updates user
        // info only if PROFILE_UPDATE_REPORTED is also set, and otherwise does nothing.
        if (ConfigurationService.provisioning.isProvisioned()) {
            val preferenceStore = PreferenceStore.instance
            if (preferenceStore.hasFlag(flagName = "PREPROVISIONED")) {
                if (preferenceStore.hasFlag(flagName = "PROFILE_UPDATE_REPORTED")) {
                    updateUserInfo()
                }
                return
            }
        }
        // Reached when the device is not provisioned, or is provisioned without the PREPROVISIONED
        // flag.
        routeTmsServer()
    }

    /**
     * Handles the codes handleSuccessEvent does not list. Codes not matched here are dropped.
     */
    private fun handleUnexpectedEvent(receivedEvent: SuccessEvent) {
        when (receivedEvent.code()) {
            3024 -> {
                // With null extras nothing happens. Only a failed result that carries a non-empty
                // detail string triggers updateUserInfo.
                receivedEvent.extras()?.run {
                    if (!getBoolean("com.lansabex.emm.emmagent.intent.extra.SUCCESS", false)) {
                        val detailResult = getString("com.lansabex.emm.emmagent.intent.extra.DETAIL_RESULT")
                        if (!detailResult.isNullOrEmpty()) {
                            updateUserInfo()
                        }
                    }
                }
            }
            1012 -> {
                // An unprovisioned device resets its id and forwards the payload as 1023. A
                // provisioned one clears input and reposts the payload as error 1006.
                if (!ConfigurationService.provisioning.isProvisioned()) {
                    resetDeviceId()
                    postEvent(eventCode = 1023,
                        payload = receivedEvent.payload())
                } else {
                    clearInputData()
                    postErrorEvent(eventCode = 1006,
                        payload = receivedEvent.payload())
                }
            }
            1010 -> {
                // Forwards the payload as 1023 like 1012 does, but keeps the device id.
                postEvent(eventCode = 1023, payload = receivedEvent.payload())
            }
            1011 -> {
                // Restarts provisioning with autoload on, unlike the 3002 error path.
                initProvision(autoload = true)
            }
            else -> {
            }
        }
    }

}
