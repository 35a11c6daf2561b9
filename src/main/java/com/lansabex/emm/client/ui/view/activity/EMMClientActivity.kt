/*
 * Base activity that ties the Android lifecycle to a lazily created HomeViewModel and passes that
 * view model's event bus on to subclasses. In onCreate it first subscribes to defaultEventBus on
 * the main thread, sending SuccessEvent and ErrorEvent to the abstract handlers, and then hands
 * the launch intent to the view model. Pause, resume, destroy and user interaction are forwarded
 * after the superclass call. Screen lock helpers read the view model's lock configuration, and the
 * navigation helpers open the password-management screen, carrying the matching type name as an
 * extra, or the close-service screen.
 */
package com.lansabex.emm.client.ui.view.activity

import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import io.reactivex.functions.Consumer as EventConsumer
import io.reactivex.Single as ResponseSingle
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadScheduler
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivity
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivityType
import com.lansabex.emm.client.ui.viewmodel.HomeViewModel
import com.lansabex.emm.client.ui.viewmodel.HomeViewModelFactory

/**
 * 기본적으로 사용되는 HomeViewModel을 제공하는 AbstractEMMActivity.
 * [HomeViewModel.defaultEventBus]의 [SuccessEvent], [ErrorEvent]를 구독하고 이를 다룹니다.
 */
abstract class EMMClientActivity(
    _layoutId: Int,
    _actionbarType: AbstractEMMActivity.ActionBarType
) : AbstractEMMActivity(_layoutId, _actionbarType) {
    /**
     * Created on first access, which is subscribeEvent in onCreate at the latest. The factory is
     * built from the Application, and ViewModelProvider returns the same instance for this
     * activity.
     */
    val homeViewModel by lazy {
        ViewModelProvider(this, application.let(::HomeViewModelFactory)).get(HomeViewModel::class.java)
    }

    @SuppressLint("CheckResult")
    fun sendOtc(code: String, cause: String?): ResponseSingle<Any>? {
        // The code is masked in the log; only the cause is written out.
        AppLogger.debug(javaClass, "sendOtc", "Code : ****, Cause: $cause")
        return homeViewModel.sendOtc(code, cause)
    }

    private fun subscribeEvent() {
        // observeOn moves delivery to the main thread, so the handlers run there whatever thread
        // the bus emits on.
        homeViewModel.defaultEventBus.observeOn(MainThreadScheduler.mainThread()).subscribe(
            EventConsumer {
                // Events that are neither SuccessEvent nor ErrorEvent are dropped silently.
                when (it) {
                    is SuccessEvent -> {
                        handleSuccessEvent(it)
                    }

                    is ErrorEvent -> {
                        handleErrorEvent(it)
                    }
                }
            },
            EventConsumer<Throwable> {
                // An error only gets logged here, and an Rx stream ends after onError, so no
                // events reach the handlers after that.
                AppLogger.error(javaClass, "subscribeEvent", Log.getStackTraceString(it))
            }
        ).also {
            // The subscription is handed to the view model through addDisposable and is not kept
            // by the activity.
            homeViewModel.addDisposable(it)
        }
    }

    /**
     * [SuccessEvent]가 들어오면 처리되는 callback. main thread에서 호출됨.
     */
    abstract fun handleSuccessEvent(event: SuccessEvent)

    /**
     * [ErrorEvent]가 들어오면 처리되는 callback. main thread에서 호출됨.
     */
    abstract fun handleErrorEvent(errorEvent: ErrorEvent)


    /**
     * 화면잠금에 들어갈 때 호출된다.
     *
     * @param notify 사용자에게 알림을 주는지 파라미터
     *
     */
    open fun enterScreenLockMode(notify: Boolean) {
        AppLogger.debug(
            javaClass, "changeScreenLockMode",
            "Screen lock time is over, lock the screen, Notify : $notify"
        )
    }
    /**
     * 화면잠금이 활성화되어있는지 Boolean으로 반환하는 함수
     */
    fun isScreenLockEnable(): Boolean {
        return homeViewModel.lockTask.lockConfig().isEnabled()
    }

    /**
     * 화면잠금 암호 설정 화면으로 이동
     */
    fun moveToSetScreenLockActivity(){
        AppLogger.info(javaClass, "moveToSetScreenLockActivity", "Screen lock password did not set. Move to ScreenLockPasswordSetting page.")
        Intent(this, PasswordManageActivity::class.java).apply {
            this.putExtra("EXTRA_PASSWORD_MANAGE_TYPE", PasswordManageActivityType.SET_CLIENT_SCREEN_LOCK_PASSWORD.readableName)
            // CLEAR_TASK together with NEW_TASK starts the password screen in a fresh task, so
            // back navigation does not return to this activity.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    /**
     * 서비스아웃 화면으로 이동
     */
    fun moveCloseService(){
        AppLogger.info(javaClass, "moveCloseService", "Move to close service screen.")
        startActivity(Intent(this, CloseServiceActivity::class.java))
    }

    /**
     * 화면잠금 암호변경 화면으로 이동
     */
    fun moveChangeScreenLockPassword(){
        AppLogger.info(javaClass, "moveChangeScreenLockPassword", "Move to change screen lock screen.")
        // No flags are set here, so this activity stays on the back stack behind the password
        // screen.
        startActivity(Intent(this, PasswordManageActivity::class.java).apply {
            putExtra("EXTRA_PASSWORD_MANAGE_TYPE", PasswordManageActivityType.CHANGE_CLIENT_SCREEN_LOCK_PASSWORD.readableName)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing before homeViewModel.onCreate means events the view model sends while
        // handling the intent already have a subscriber.
        subscribeEvent()

        homeViewModel.onCreate(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        homeViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.onResume()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        homeViewModel.onUserInteraction()
    }

    /**
     * Any fragment with this tag is removed first, and then the body's transaction is committed.
     * The body must attach the tag itself if later calls should find the fragment.
     */
    fun FragmentManager.transaction(tag: String, body: FragmentTransaction.() -> Unit) {
        EMMFragmentManager.removeFragment(this, tag)
        beginTransaction().apply(body).commit()
    }
}
