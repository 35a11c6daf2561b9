package com.lansabex.emm.emmagent.ui.screen.enrollment.web

import android.content.Intent
import android.net.Uri
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.ui.screen.common.AgentViewModel
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import common.ConnectionFailed
import common.HostLookupFailed
import common.WebAuthenticationCompleted
import common.WebAuthenticationError
import common.WebAuthenticationPending
import common.WebAuthenticationState
import common.WebAuthenticationSucceeded
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The web sign-in screen's state: the enrollment server's sign-in page, the page's load state and
 * its answer, which the page hands to the JavaScript interface named [javascriptInterfaceName].
 */
class WebAuthenticateViewModel : AgentViewModel() {
    val webAuthenticationState = MutableStateFlow<WebAuthenticationState>(WebAuthenticationPending)

    val javascriptInterfaceName: String = WebAuthenticateInterface::class.java.simpleName

    /** Whether the last sign-in succeeded; null until the page answers. */
    var isWebAuthenticated: Boolean? = null
        private set

    /** The enrollment server's page (its pre-provisioned address) for the tenant. */
    fun getWebAuthenticationUrl(tenantId: String): String? =
        AgentController.getInventoryManager().getInventory(PreProvisionInventoryEntity::class.java).emmServerUrl
            ?.let { Uri.parse(it).buildUpon().appendQueryParameter("TenantId", tenantId).build().toString() }

    fun updateWebAuthenticationState(state: WebAuthenticationState) {
        webAuthenticationState.value = state
    }

    /** The page's answer (from the JavaScript bridge thread). */
    fun onAuthenticationResultReceived(result: String) {
        webAuthenticationState.value = WebAuthenticationSucceeded(result)
    }

    /** A sign-in that returns to the agent by an intent carries its result in the intent's data. */
    fun onEventReceived(intent: Intent?) {
        intent?.dataString?.let { webAuthenticationState.value = WebAuthenticationCompleted(it) }
    }

    fun saveWebAuthenticationResult(isAuthenticated: Boolean) {
        isWebAuthenticated = isAuthenticated
    }

    fun getWebAuthenticationError(state: WebAuthenticationState): WebAuthenticationError {
        val message = when (state) {
            HostLookupFailed -> R.string.web_login_host_lookup_failed
            ConnectionFailed -> R.string.web_login_connection_failed
            else -> R.string.web_login_load_failed
        }
        return WebAuthenticationError(R.string.web_login_error_title, ContextHolder.getContext().getString(message), R.string.web_login_retry)
    }
}
