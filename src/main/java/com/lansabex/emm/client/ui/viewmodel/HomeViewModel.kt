package com.lansabex.emm.client.ui.viewmodel

import AGENT.inventory.InventoryService
import android.app.Application
import android.os.Build
import android.widget.ArrayAdapter
import com.lansabex.emm.client.R
import device.DeviceState
import io.reactivex.disposables.CompositeDisposable
import profile.ClientHolder
import repository.ScreenLockUtils
import com.lansabex.emm.emmagent.service.general.inventory.agent.ProvisioningExtraBundleEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity

/**
 * The view model of the home screen, made by [HomeViewModelFactory]: what HomeFragment shows of
 * the device and its user, and whether the client's screen lock password is set.
 */
class HomeViewModel(application: Application) : ClientViewModel(application) {

    /** True once a client screen lock password is set: the enrollment inventory counts them. */
    fun getScreenLockCompleted(): Boolean =
        InventoryService.getEntity(EnrollmentInventoryEntity::class.java).emmClientScreenLockPasswordCount > 0

    fun getPhoneInfoModel(): String = Build.MODEL

    /** The user the device was provisioned for, empty when none is known. */
    fun getPhoneInfoUserName(): String =
        InventoryService.getEntity(ProvisioningExtraBundleEntity::class.java).userId.orEmpty()

    // h1: called by EMMClientMainActivity

    /** Set once the client's sign-in has finished and the home screen opened for it. */
    var loginCompleted = false

    /** False until the home screen has set up its content. */
    private var homeReady = false

    fun setHomeReady(ready: Boolean) {
        homeReady = ready
    }

    /** The client menu's titles that the home screen's drawer list shows. */
    val menuAdapter = lazy { ArrayAdapter<String>(getApplication(), android.R.layout.simple_list_item_1) }

    /** Client profile requests still under way, dropped when one is made directly. */
    val profileRequestHandler = lazy { CompositeDisposable() }

    val profileRepository = lazy { ClientHolder }

    /** Fills the menu; [refresh] empties it first, otherwise a filled menu is kept. */
    fun loadMenu(refresh: Boolean) {
        val adapter = menuAdapter.value
        if (!refresh && !adapter.isEmpty) return
        adapter.clear()
        val app = getApplication<Application>()
        adapter.addAll(listOf(R.string.drawer_menu_notice, R.string.drawer_menu_service, R.string.drawer_menu_support, R.string.drawer_menu_about).map(app::getString))
    }

    /** The client's menu is read again when the home screen comes back. */
    fun refreshClientInfo() = loadMenu(true)

    /** The device runs in lock task (kiosk) mode. */
    fun isStorageMode(): Boolean = DeviceState.isLockTaskSkipped()

    // h1: called by InputScreenLockPasswordFragment, EMMClientActivity

    /** The client's screen lock: whether it holds the screen now, and whether it is set up (a password set). */
    val lockTask = LockTask()

    inner class LockTask {
        fun getState() = LockState { ScreenLockUtils.isScreenLocked() }

        fun lockConfig() = LockConfig { getScreenLockCompleted() }
    }

    fun interface LockState {
        fun isActive(): Boolean
    }

    fun interface LockConfig {
        fun isEnabled(): Boolean
    }
}
