package com.lansabex.emm.client.ui.viewmodel

import AGENT.inventory.InventoryService
import android.app.Application
import android.os.Build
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
}
