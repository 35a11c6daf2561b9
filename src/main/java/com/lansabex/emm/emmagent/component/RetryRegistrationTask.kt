/*
 * Runnable that asks the AgentController singleton to retry Google Play account registration.
 */
package com.lansabex.emm.emmagent.component

import com.lansabex.emm.emmagent.core.controller.AgentController

internal object RetryRegistrationTask : Runnable {
    override fun run() {
        AgentController.getInstance().onRetryRegistrationGooglePlayAccount()
    }
}
