/*
 * Supplies HomeViewModel instances to the lifecycle framework, building each one with the stored
 * Application whatever model class is requested.
 */
package com.lansabex.emm.client.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory constructor(val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(application) as T
    }
}
