package com.lansabex.emm.client.ui.viewmodel

import AGENT.auth.AuthSessionHolder
import AGENT.event.EventDispatcher
import AGENT.inventory.InventoryService
import AGENT.mode.DeviceMode
import AGENT.preference.PreferenceStore
import android.app.Application
import android.os.Build
import com.lansabex.emm.client.core.gsonobject.account.AuthenticationInfo
import com.lansabex.emm.emmagent.core.controller.AgentController
import android.widget.ArrayAdapter
import com.lansabex.emm.client.R
import device.DeviceState
import io.reactivex.disposables.CompositeDisposable
import profile.ClientHolder
import repository.ScreenLockUtils
import com.lansabex.emm.emmagent.service.general.inventory.agent.ProvisioningExtraBundleEntity
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import common.ClientEvent
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.lansabex.emm.client.core.gsonobject.common.MessageBodyParameter
import com.lansabex.emm.client.core.gsonobject.common.MessageHeader
import com.lansabex.emm.client.core.gsonobject.otc.OtcRequestBodyCommand
import com.lansabex.emm.client.core.gsonobject.otc.OtcRequestBodyParameter
import com.lansabex.emm.client.core.gsonobject.otc.OtcRequestDataInfo
import com.lansabex.emm.client.core.gsonobject.otc.OtcRequestMessage
import com.lansabex.emm.client.core.gsonobject.otc.OtcRequestMessageBody
import com.lansabex.emm.client.core.gsonobject.otc.OtcRequestParameterOTC
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity
import provisionstate.ProvisionState
import support.ServerStore
import uu.NoticeRepository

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

    // called by HomeFragment, DrawerMenuFragment, SharedDeviceFragment

    /** What the shared device's check-in screen took from the user. */
    class UserInputData {
        var userId: String = ""
        var password: String = ""
    }

    val userInputData = UserInputData()

    private val noticeRepository = NoticeRepository(application)

    init {
        // The client's events (6001 screen updates, 3009, ...) reach the home screens on this bus.
        addDisposable(
            EventDispatcher.registrar().events().ofType(ClientEvent::class.java)
                .subscribe({ postAction(it.code, it.arg, it.message, null, null) }, {}, {})
        )
    }

    /** This model hears the whole bus (above), so its own event comes back that way: sent on the bus alone. */
    override fun sendEvent(eventType: Int, eventValue: Int, additionalMessage: String?) {
        EventDispatcher.channel.sender.send(ClientEvent(eventType, eventValue, additionalMessage))
    }

    /** The checked-in user, else the user the device was provisioned for. */
    fun getUserName(): String = AuthSessionHolder.getAuthenticationInfo()?.userId ?: getPhoneInfoUserName()

    fun isKioskRunning(): Boolean = DeviceMode.isLockTaskEnabled

    /** Asks the server for the commands (policies, notices, ...) waiting for this device. */
    fun requestGetClientCommand() = AgentController.getServerMessageManager().requestGetDeviceCommand()

    /**
     * Reads the notice the device holds, unless a read runs and [isForce] is false: a held notice
     * marks the menu's notice entry new, and the menu is rebuilt (6002).
     */
    fun getLatestNotice(isForce: Boolean) {
        if (noticeRepository.requesting && !isForce) return
        addDisposable(noticeRepository.requestNotice()?.subscribeOn(Schedulers.io())?.subscribe({ notice ->
            noticeRepository.dispatch(111607, false)
            PreferenceStore.putBoolean("NOTICE_UPDATED", notice.dispatch(589001) == 9300)
            postAction(6002, 0, null, null, null)
        }, { noticeRepository.dispatch(111607, false) }))
    }

    /**
     * Checks the entered user in on this shared device (operation 1006: 1003 requested, 8003
     * done; then 6001/7, the user name changed): the user and the device's mobile id become the
     * session's authentication info, the password kept hashed.
     */
    fun onCheckInBtnClicked() {
        postAction(1006, 1003, null, null, null)
        val info = AuthenticationInfo(userInputData.userId, PreferenceStore.getString("STAGING_MOBILE_ID"), userInputData.password)
        AuthSessionHolder.setAuthenticationInfo(info)
        PreferenceStore.putString("CHECKED_IN_USER_ID", userInputData.userId)
        postAction(1006, 8003, null, null, null)
        postAction(6001, 7, null, null, null)
    }

    // called by EMMClientMainActivity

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

    // called by InputScreenLockPasswordFragment, EMMClientActivity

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

    // called by EMMClientActivity

    /**
     * Asks the server, in the agent's message form, for the one-time code [code] ("UnenrollmentOTC":
     * the user's own unenrollment) for [cause]; the server's reply.
     */
    fun sendOtc(code: String, cause: String?): Single<Any>? = Single.fromCallable<Any> {
        val otc = OtcRequestParameterOTC().also { it.code = code; it.parameters = MessageBodyParameter().also { p -> p.cause = cause } }
        val command = OtcRequestBodyCommand().also { it.code = "SendOtcRequest"; it.parameters = OtcRequestBodyParameter().also { p -> p.otc = otc } }
        val body = OtcRequestMessageBody().also { it.command = command }
        val request = OtcRequestDataInfo().also { it.emm = OtcRequestMessage().also { m -> m.header = MessageHeader(); m.body = body } }
        val server = AgentController.getEntity(PreProvisionInventoryEntity::class.java).emmServerUrl
        AgentController.getNetworkClient().request("POST", server, emptyMap(), Gson().toJson(request), null, null, false)
    }.subscribeOn(Schedulers.io())

    private val idleLock = Handler(Looper.getMainLooper())
    private val lockWhenIdle = Runnable { if (lockTask.lockConfig().isEnabled()) ScreenLockUtils.lockScreen(11, true) }

    /**
     * Each touch restarts the screen lock's idle timer: with a password set, the screen locks
     * once the policy's grace period (seconds) passes without one; no grace period, no timer.
     */
    fun onUserInteraction() {
        idleLock.removeCallbacks(lockWhenIdle)
        val timeout = ServerStore.instance.serverPolicy()?.getUnlockTimeout(ProvisionState.getCurrentState()) ?: 0L
        if (timeout > 0) idleLock.postDelayed(lockWhenIdle, timeout * 1000)
    }

    /** The idle timer ends with the home screen's model. */
    override fun onCleared() {
        idleLock.removeCallbacks(lockWhenIdle)
        super.onCleared()
    }
}
