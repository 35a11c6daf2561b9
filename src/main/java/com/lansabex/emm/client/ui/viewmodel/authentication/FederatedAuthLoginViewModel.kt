/*
 * Runs the federated web-login steps on top of LoginViewModel. getServerPublicKeyIfNeeded checks
 * the stored tenant, user and ID token, then either asks the routing server for the EMM address
 * (KME or ZT enrollment) before fetching the public key, or fetches the key at once from the
 * stored IP and port. Each asynchronous outcome is posted as an event with the WEB_AUTHENTICATION
 * source, and each subscription goes to addDisposable. PreferenceStore is the shared state:
 * getEmmUrl writes the address there, and createWorkProfile and onPermissionGranted read their
 * inputs from it.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import AGENT.event.EventSource
import AGENT.config.ConfigurationService
import shared.LoginStage as WebLoginMessage
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.ServiceMode
import AGENT.preference.PreferenceStore
import AGENT.task.ProvisionRequest
import AGENT.response.ServerErrorResponse
import AGENT.auth.AuthSessionHolder
import android.app.Application
import android.os.PersistableBundle
import com.lansabex.emm.client.ui.service.ClientServiceUtils
import com.lansabex.emm.emmagent.core.support.view.CommandActivity

class FederatedAuthLoginViewModel constructor(application: Application) : LoginViewModel(application) {

    /**
     * Error code 10103 only records the cannot-enroll stage name under WEB_LOGIN_STAGE and skips
     * the base handling; every other code goes to LoginViewModel.
     */
    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        when (errorEvent.errorCode) {
            10103 -> {
                PreferenceStore.putString(
                    "WEB_LOGIN_STAGE", // NON-NLS
                    WebLoginMessage.WEB_LOGIN_CANNOT_ENROLL.readableName
                )
            }

            else -> {
                super.handleErrorEvent(errorEvent)
            }
        }
    }

    /**
     * Get EMM URL of Web Login
     *
     * @param tenantId id value of tenant
     */
    private fun getEmmUrl(tenantId: String) {
        AppLogger.debug(
            FederatedAuthLoginViewModel::class.java,
            "getEmmUrl", // NON-NLS
            "getEmmUrl"
        )

        // When no routing server URL is configured, a fixed default host is used instead of
        // failing.
        val disposable = serviceProvisionTask.fetchEmmUrl(
            ClientServiceUtils.getCrsRoutingServerUrl() ?: "routing.server.example",
            tenantId
        ).subscribe({ responseData ->
            AppLogger.debug(
                javaClass,
                "getEmmUrl", // NON-NLS
                "responseData: $responseData"
            )
            // Only a ServerErrorResponse can move the flow on; its errorCode decides between
            // failure and an address to use.
            when (responseData) {
                is ServerErrorResponse -> {
                    run {
                        // A non-null errorCode ends the request: it is logged, error event 10104
                        // is posted, and return@subscribe leaves the callback before anything is
                        // stored.
                        if (responseData.errorCode != null) {
                            val errorCode = responseData.errorCode
                            val errorMessage = responseData.errorMessage
                            AppLogger.error(
                                javaClass,
                                "getEmmUrl", // NON-NLS
                                "onFailure, $errorCode, $errorMessage"
                            )
                            sendEmmUrlErrorEvent()
                            return@subscribe
                        }

                        // getServerParams splits serverUrl into IP and port; the lambda given here
                        // only logs and does not stop the flow, so the emptiness check below is
                        // what rejects a bad URL.
                        val (serverIP, serverPort) = ClientServiceUtils.getServerParams(responseData.serverUrl) {
                            AppLogger.error(
                                FederatedAuthLoginViewModel::class.java,
                                "getEmmUrl", // NON-NLS
                                "emmUrl is null or empty."
                            )
                        }
                        // If either part is empty, nothing is saved and 10104 is posted, so stale
                        // values from an earlier run stay in place.
                        if (serverIP.isEmpty() || serverPort.isEmpty()) {
                            sendEmmUrlErrorEvent()
                            return@subscribe
                        }
                        // These are the same keys that getServerPublicKeyIfNeeded reads on its
                        // direct (non-KME, non-ZT) path.
                        PreferenceStore.run {
                            putString("USER_INPUT_SERVER_IP", serverIP)
                            putString("USER_INPUT_SERVER_PORT", serverPort)
                        }
                        getServerPublicKey(
                            serverIP,
                            serverPort,
                            tenantId
                        )
                    }
                }

                else -> {
                    // Any response type other than ServerErrorResponse is treated as a failure.
                    sendEmmUrlErrorEvent()
                }
            }
        }, {
            // A stream error, such as a network failure, ends in the same 10104 event as a bad
            // response.
            AppLogger.error(
                javaClass,
                "getEmmUrl", // NON-NLS
                "onFailure, $it"
            )

            sendEmmUrlErrorEvent()
        })

        addDisposable(disposable)
    }

    /**
     * Get server public key using given server ip and port
     *
     * @param serverIp   ip value of server
     * @param serverPort port value of server
     * @param tenantId   tenant id value of user
     */
    private fun getServerPublicKey(
        serverIp: String,
        serverPort: String,
        tenantId: String
    ) {
        AppLogger.debug(
            FederatedAuthLoginViewModel::class.java,
            "getServerPublicKey", // NON-NLS
            "getServerPublicKey"
        )

        // getFullUrl joins the IP and port into the URL that the key request is sent to.
        val disposable = provisionTask.fetchServerPublicKey(
            ClientServiceUtils.getFullUrl(serverIp, serverPort), tenantId
        ).subscribe(
            {
                // Success and failure both use event 10101; the second argument tells them apart,
                // 0 on success and 9900 on failure.
                postEvent(10101, 0, source = EventSource.WEB_AUTHENTICATION)
            }, {
                AppLogger.error(
                    javaClass,
                    "getServerPublicKey", // NON-NLS
                    "onFailure, $it"
                )
                postErrorEvent(10101, 9900, source = EventSource.WEB_AUTHENTICATION)
            }
        )

        addDisposable(disposable)
    }

    /**
     * Only the enroll types "KME" and "ZT" take the routing-server path in
     * getServerPublicKeyIfNeeded.
     */
    private fun isKmeOrZeroTouch(): Boolean {
        val enrollType = ClientServiceUtils.getEnrollType()
        return enrollType == "KME" || enrollType == "ZT"
    }

    /**
     * Save data for web auth
     */
    private fun saveWebLoginData() {
        // Copies the stored web-auth user ID and tenant ID into the shared user input data object,
        // so later base-class steps see the web-login values.
        getUserInputData().run {
            val prefStore = PreferenceStore
            userId = prefStore.getString("WEB_AUTH_USER_ID")
            tenantId = prefStore.getString("TENANT_ID")
        }
    }

    private fun sendEmmUrlErrorEvent() {
        postErrorEvent(
            10104,
            source = EventSource.WEB_AUTHENTICATION
        )
    }

    fun afterWebAuthentication() {
        saveWebLoginData()
        // The data is saved before branching, so both updateUserInfo and the permission path start
        // from the same user input.
        if (ConfigurationService.isEnrolled()) {
            updateUserInfo()
        } else {
            // Not enrolled yet: permissions are requested first, and this class continues the flow
            // in its onPermissionGranted override.
            requestAllPermissions()
        }
    }

    /**
     * Marks NEW_PROVISION_TOOL, passes the stored tenant, user and EMM URL to CommandActivity in a
     * bundle with NewProvisioning "true" and ServiceMode AE, then posts event 1031 for the
     * service-mode check.
     */
    fun createWorkProfile() {
        PreferenceStore.run {
            putBoolean("NEW_PROVISION_TOOL", true)

            val bundle = PersistableBundle()
            bundle.putString("TenantId", getString("TENANT_ID"))
            bundle.putString("TenantType", getString("TENANT_TYPE"))
            bundle.putString("UserId", getString("WEB_AUTH_USER_ID"))
            bundle.putString("EmmUrl", getString("WEB_AUTH_EMM_URL"))
            bundle.putString("NewProvisioning", "true")
            bundle.putString("ServiceMode", ServiceMode.AE.readableName)

            // The first argument is null; only the bundle carries data.
            CommandActivity.start(null, bundle)
        }

        postEvent(1031, 0, source = EventSource.CHECK_SERVICE_MODE)
    }

    /**
     * A return of true only means a request was started, and its result arrives later as an event.
     * A return of false means nothing was sent. For example, a TENANT_ID of "  " trims to empty
     * and returns false.
     */
    fun getServerPublicKeyIfNeeded(): Boolean {
        val prefStore = PreferenceStore
        val tenantId = prefStore.getString("TENANT_ID").trim()
        val authenticationInfo = AuthSessionHolder.authenticationInfo
        val userId = authenticationInfo?.userId?.trim() ?: ""
        val idToken = AuthSessionHolder.idToken?.trim() ?: ""

        // All three values are needed; whitespace-only values count as missing because of the
        // trim.
        if (tenantId.isEmpty() || userId.isEmpty() || idToken.isEmpty()) {
            return false
        }

        if (isKmeOrZeroTouch()) {
            getEmmUrl(tenantId)
        } else {
            val serverPort = prefStore.getString("USER_INPUT_SERVER_PORT")
            val serverIp = prefStore.getString("USER_INPUT_SERVER_IP")

            // The direct path needs an IP and port saved earlier. These values are not trimmed, so
            // only a truly empty string is rejected.
            if (serverIp.isEmpty() || serverPort.isEmpty()) {
                return false
            }

            getServerPublicKey(serverIp, serverPort, tenantId)
        }

        return true
    }

    override fun onPermissionGranted() {
        AppLogger.debug(
            FederatedAuthLoginViewModel::class.java,
            "onPermissionGranted", // NON-NLS
            "onPermissionGranted"
        )

        val prefStore = PreferenceStore
        // The request is built from the stored user ID and ID token, not from AuthSessionHolder.
        val requestBuilder =
            ProvisionRequest.ProvisionRequestBuilder(
                prefStore.getString("WEB_AUTH_USER_ID"),
                idToken = prefStore.getString("WEB_AUTH_ID_TOKEN")
            )

        // When not enrolled yet, reset the deviceId and provision as a new client
        if (!ConfigurationService.isEnrolled()) {
            this.resetDeviceId()
            this.provision(requestBuilder)
        } else {
            // Already enrolled: no new provisioning, only the user info is updated.
            updateUserInfo()
        }
    }
}
