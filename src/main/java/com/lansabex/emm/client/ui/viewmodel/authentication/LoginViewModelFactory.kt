/*
 * Chooses which login view model to build from the enrollment, Knox and work-profile flags in
 * AppInfoProvider. modelClass is never read, and the result is cast to T without a check.
 */
package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.appinfo.AppInfoProvider

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            AppInfoProvider.isEnrolled -> {
                when {
                    // When enrolled, the rules are tried in order: an initialized container
                    // outside a work profile comes first, then Knox being disabled, and any other
                    // case gets WorkProfileLoginViewModel.
                    AppInfoProvider.isKnoxContainerInitialized && !AppInfoProvider.isWorkProfile -> FederatedAuthLoginViewModel(application)
                    !AppInfoProvider.isKnoxEnabled
                            && (!AppInfoProvider.isKnoxContainerInitialized || !AppInfoProvider.isWorkProfile) -> KnoxLoginViewModel(application)
                    else -> WorkProfileLoginViewModel(application)
                }
            }
            // Unenrolled devices in a work profile get LoginViewModel, and all other unenrolled
            // devices get FederatedAuthLoginViewModel.
            AppInfoProvider.isWorkProfile -> LoginViewModel(application)
            else -> FederatedAuthLoginViewModel(application)
        } as T
}
