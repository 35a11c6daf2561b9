package com.lansabex.emm.client.ui.viewmodel

import android.app.Application

abstract class ClientFragmentViewModel(application: Application) : ClientViewModel(application) {

    /** The screen's start: its data is read again. */
    fun handleStart() = onRefresh()
}
