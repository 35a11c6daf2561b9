/*
 * Drives this login variant by reacting to numbered success and error events, each one chaining
 * the next step: EULA check, enrollment, client profile, user info update, provisioning or
 * authentication. Most branches turn on whether CertificateDateUtil reports the device as
 * enrolled. Unenrolled paths reset the device id before provisioning or forwarding. Error paths
 * roll back by resetting provisioning, clearing input and dropping session tokens.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.storage.SettingsStore
import AGENT.auth.AuthSession
import AGENT.util.CertificateDateUtil

import android.app.Application

import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.Logger
import com.lansabex.emm.client.core.common.SuccessEvent

class PoLoginViewModel(application: Application) : LoginBaseViewModel(application) {

    override fun onResume() {
        Logger.instance.info(javaClass, "onResume", "onResume")

        // A pending enrollment found on resume sets the state to in progress and posts event 3001.
        if (CertificateDateUtil.instance.isEnrollmentPending()) {
            setEnrollmentState(EnrollmentState.IN_PROGRESS)
            postEvent(3001, 0)
        }
    }

    override fun onSignInBtnClicked() {
        Logger.instance.info(javaClass, "onSignInBtnClicked", "onSignInBtnClicked")
        // Authenticates directly only when the device is enrolled and the store has
        // PREPROVISIONED. Otherwise the flow starts by routing to the TMS server.
        if (CertificateDateUtil.instance.isEnrolled && SettingsStore.instance.hasKey("PREPROVISIONED")) {
            authenticate()
        } else {
            routeTmsServer()
        }
    }

    override fun handleSuccessEvent(successEvent: SuccessEvent) {
        Logger.instance.info(javaClass, "handleSuccessEvent", "received event : $successEvent")
        when (successEvent.code) {
            1002 -> {
                // Unenrolled devices go to the EULA check first; enrolled devices go straight to
                // authentication.
                if (!CertificateDateUtil.instance.isEnrolled) checkTargetOfShowingEula() else authenticate()
            }

            1005 -> {
                enroll()
            }

            1006 -> {
                getClientProfile()
            }

            1007 -> {
                updateAgentUserInfo()
            }

            1009 -> {
                postEvent(4002, 0)
            }

            1010 -> {
                postEvent(1023, successEvent.arg)
            }

            1011 -> {
                initProvision(true)
            }

            1012 -> {
                // When unenrolled, the device id is reset and the arg is forwarded as event 1023,
                // as with 1010. When enrolled, input is cleared and the arg is reported as error
                // 1006, which handleErrorEvent ignores while the device is enrolled.
                if (!CertificateDateUtil.instance.isEnrolled) {
                    resetDeviceId()
                    postEvent(1023, successEvent.arg)
                } else {
                    clearInputData()
                    postErrorEvent(1006, successEvent.arg)
                }
            }

            1024 -> {
                onSignInBtnClicked()
            }

            2003 -> {
                onPermissionGranted()
            }

            3022 -> {
                authenticate()
            }

            3024 -> {
                // Returns when extras are missing or the SUCCESS flag is true. Authentication is
                // retried only when extras exist and the flag is false or absent.
                if (successEvent.extras == null || successEvent.extras!!.getBoolean("com.lansabex.emm.emmagent.intent.extra.SUCCESS", false)) {
                    return
                }
                authenticate()
            }

            else -> {

            }
        }
    }

    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        Logger.instance.debug(javaClass, "handleErrorEvent", "received error event : $errorEvent")
        when (errorEvent.errorCode) {
            3002 -> {
                // Only a failure whose source is Provision also resets the device id. Every 3002
                // resets provisioning with false, clears input and nulls both tokens.
                if ("Provision" == errorEvent.source) {
                    resetDeviceId()
                }
                initProvision(false)
                clearInputData()
                AuthSession.instance.setAccessToken(null)
                AuthSession.instance.setRefreshToken(null)
            }

            1005, 1007 -> {
                setEnrollmentState(EnrollmentState.NOT_ENROLLED)
            }

            1006 -> {
                // Ignored once enrolled. Otherwise the state returns to not enrolled, provisioning
                // restarts with its default argument, and only the access token is cleared.
                if (!CertificateDateUtil.instance.isEnrolled) {
                    setEnrollmentState(EnrollmentState.NOT_ENROLLED)
                    initProvision()
                    clearInputData()
                    AuthSession.instance.setAccessToken(null)
                }
            }
            else -> {

            }
        }
    }

    override fun onPermissionGranted() {
        Logger.instance.info(javaClass, "onPermissionGranted", "onPermissionGranted")
        // A granted permission resumes the flow: provisioning with a fresh device id when
        // unenrolled, authentication otherwise.
        if (!CertificateDateUtil.instance.isEnrolled) {
            resetDeviceId()
            provision()
        } else {
            authenticate()
        }
    }
}
