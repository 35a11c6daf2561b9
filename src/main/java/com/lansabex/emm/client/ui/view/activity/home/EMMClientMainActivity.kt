/*
 * Runs the client's home screen: a drawer menu, a main content fragment and a sliding-up panel
 * that holds either the screen-lock input fragment or an unlock fragment. Client events come in
 * through handleErrorEvent and handleSuccessEvent. Error events become dialogs. Success events,
 * and device states passed as event 6001 through handleClientState, swap fragments, lock or unlock
 * the drawer, or finish the activity. Fragments are swapped by fixed tags with
 * commitAllowingStateLoss, and an IllegalStateException sets one of three failure flags that
 * onResume uses to retry. Delayed work is posted to mainHandler, which onDestroy empties, and
 * slidingLayoutType records which panel fragment is in place so that repeated requests are
 * skipped.
 */
package com.lansabex.emm.client.ui.view.activity.home

import account.ClientSettings
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ListView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import profile.ClientHolder
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.R
import com.lansabex.emm.client.ui.appstore.AppStore
import com.lansabex.emm.client.core.common.ClientErrorEvent
import com.lansabex.emm.client.ui.view.SlidingPanelListener
import com.lansabex.emm.client.ui.view.SlidingUpPanelLayout
import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import com.lansabex.emm.client.ui.view.activity.ClientBaseActivity
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity
import com.lansabex.emm.client.ui.view.activity.authentication.EMMClientBannedActivity
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import com.lansabex.emm.emmagent.core.controller.AgentController as AgentController2
import com.lansabex.emm.emmagent.core.controller.AgentEventNotifier
import com.lansabex.emm.emmagent.ui.screen.home.main.HomeActivity
import logging.AppLogger
import common.ClientEvent
import contract.ResultContract
import device.DeviceState
import device.DeviceStateProvider
import devicetype.DeviceTypeProvider
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType as DialogButtonType
import com.lansabex.emm.client.ui.view.enum_.dialog.DialogType
import com.lansabex.emm.client.ui.view.fragment.menu.DrawerMenuFragment
import com.lansabex.emm.client.ui.message.KMAErrorDef as ErrorDef
import com.lansabex.emm.client.ui.message.ResourceUtils as ErrorMessageParser
import handler.ClearDataHandler
import handler.ExitLockRunnable
import handler.HideKeyboardRunnable
import handler.HidePanelRunnable
import handler.InitRunnable
import handler.OrientationRunnable
import handler.PanelListener
import handler.ResultCallback
import handler.SetSlidingLayoutRunnable
import handler.ShowAppHiddenCallback
import lock.LockSettings
import com.lansabex.emm.client.ui.view.fragment.home.HomeFragment as MainFragment
import main.ScreenUnlockFragment
import mode.LockMode
import oobe.OobeState
import platform.PlatformVersion
import policy.PolicyHolder
import process.ProcessInfo
import repository.ScreenLockUtils
import com.lansabex.emm.client.ui.view.fragment.authentication.screenlock.InputScreenLockPasswordFragment as ScreenLockFragment
import server.ServerSettings
import com.lansabex.emm.client.ui.view.fragment.shareddevice.SharedDeviceFragment
import AGENT.text.StringUtils
import com.lansabex.emm.client.ui.view.fragment.dialog.EMMDialogFragment as CachedDialog
import com.lansabex.emm.client.ui.view.EMMFragmentManager as DialogHelper
import helper.KeyboardUtils
import com.lansabex.emm.client.ui.viewmodel.HomeViewModel as MainViewModel

@StabilityInferred(parameters = 0)
class EMMClientMainActivity
    : ClientBaseActivity(
    R.layout.activity_main, ActivityUtils.ActionBarMode.HOME
), View.OnClickListener, DrawerLayout.DrawerListener {

    // The last orientation seen by onConfigurationChanged. It starts at 0, which is
    // Configuration.ORIENTATION_UNDEFINED, so the first real orientation always counts as a
    // change.
    var currentOrientation = 0
    // Set when a main-content fragment transaction throws IllegalStateException. onResume then
    // calls setMainFragment again and clears the flag.
    var homeFragmentFailed = false
    // Set when the drawer menu transaction fails. onResume retries setDrawerMenu and clears it.
    var drawerMenuFailed = false
    // Set when the panel fragment transaction fails. onResume replays setSlidingLayout with the
    // type still held in slidingLayoutType.
    var slidingFragmentFailed = false
    var drawerLayout: DrawerLayout? = null
    var contentFrame: FrameLayout? = null
    // Cached panel view. getSlidingLayout fills it lazily, initViews sets it directly, and
    // onDestroy drops it.
    private var slidingLayout: SlidingUpPanelLayout? = null
    var initCompleted = false
    // Registered only once, in onCreate, while it is still null. onDestroy resets it to null.
    var activityResultLauncher: ActivityResultLauncher<*>? = null
    // Every delayed runnable in this activity is posted to this main-thread handler, so onDestroy
    // can cancel all of them with a single call.
    val mainHandler = Handler(Looper.getMainLooper())
    // Records which confirmation dialog is open, so that a click on alert_dialog_ok in onClick
    // knows what to confirm.
    var dialogType = DialogType.DIALOG_TYPE_DEFAULT
    // Type of the fragment now in the panel, or -1 when there is none. setSlidingLayout skips a
    // request that matches it, and 22 marks the screen-lock fragment.
    var slidingLayoutType = -1
    // In the code here this is only emptied, in onDestroy.
    val cachedDialogs = SparseArray<CachedDialog>()

    override fun handleErrorEvent(clientErrorEvent: ClientErrorEvent) {
        val errorCodeStr = clientErrorEvent.getErrorCodeStr()
        AppLogger.e(
            EMMClientMainActivity::class.java, "handleErrorEvent",
            clientErrorEvent.toString()
        )

        // Each event code picks its dialog. Codes not listed in the when are ignored.
        when (clientErrorEvent.getEvent()) {
            3010 -> {
                DialogHelper.hideDialogs()
                val errorMessage: ErrorMessageParser.ErrorMessage
                // A non-empty code string from the event takes priority. Only a null or empty
                // string falls back to the fixed code with the container-creation error strings.
                if (errorCodeStr != null && errorCodeStr.length != 0) {
                    errorMessage =
                        ErrorMessageParser.fromErrorCode(errorCodeStr)
                } else {
                    errorMessage = ErrorMessageParser.ErrorMessage(
                        "KMA_D9019",
                        EMMClient.getContext().getString(R.string.knox_container_create_error_title),
                        EMMClient.getContext().getString(R.string.knox_container_create_error_message)
                    )
                }
                val errorCode = errorMessage.toString()
                AppLogger.e(
                    EMMClientMainActivity::class.java,
                    "handleMessage",
                    "Failed to create Knox Container, ErrorCode : $errorCode.errorMessage"
                )
                showErrorDialog(errorMessage)
            }

            // Unlike 3010, this branch does not hide the open dialogs before showing the
            // container-removal error.
            3011 -> {
                val errorMessage: ErrorMessageParser.ErrorMessage
                if (errorCodeStr != null && errorCodeStr.length != 0) {
                    errorMessage =
                        ErrorMessageParser.fromErrorCode(errorCodeStr)
                } else {
                    errorMessage =
                        ErrorMessageParser.ErrorMessage(
                            "KMA_D9020",
                            EMMClient.getContext().getString(R.string.knox_container_remove_error_title),
                            EMMClient.getContext().getString(R.string.knox_container_remove_error_message)
                        )
                }
                showErrorDialog(errorMessage)
            }

            // For this event, only error code 9204 shows the proxy failure message. Any other code
            // is dropped with no dialog.
            1007 -> if (9204 == clientErrorEvent.getErrorCode()) {
                val dialogManager = DialogHelper
                val fragmentManager = this.getSupportFragmentManager()
                val message = this.getString(R.string.proxy_setting_failed)
                dialogManager.showMessage(fragmentManager, message, this)
            }

            8005 -> {
                DialogHelper.hideDialogs()
                showErrorDialog(
                    ErrorMessageParser.ErrorMessage(
                        "KMA_E1017",
                        EMMClient.getContext().getString(R.string.check_in_error_policy_conflict),
                        EMMClient.getContext().getString(R.string.dialog_button_ok)
                    )
                )
            }

            8001, 8002 -> {
                DialogHelper.hideDialogs()
                showErrorDialog(ErrorMessageParser.fromAdminErrorCode(clientErrorEvent.getErrorCodeStr()))
            }

            // The string "ErrorInvalidSecondaryUser" is skipped on purpose: no dialogs are hidden
            // and no error is shown.
            8003 -> if ("ErrorInvalidSecondaryUser" != errorCodeStr) {
                DialogHelper.hideDialogs()
                showErrorDialog(ErrorMessageParser.fromAdminErrorCode(errorCodeStr))
            }

            1006 -> {
                DialogHelper.hideDialogs()
                // Every branch of the when below assigns errorDef, and the else branch catches all
                // other codes, so it is always definitely assigned. For example, code 54 gives the
                // device-update error, while an unlisted code such as 7 gives
                // SHARED_USER_INVALID_INFO.
                val errorDef: ErrorDef
                when (clientErrorEvent.getErrorCode()) {
                    6 ->                             // Admin 에서 해당 Device ID 를 찾을 수 없음
                        errorDef =
                            ErrorDef.ASSIGN_AND_GET_USER_INFORMATION_DEVICE_ID_NOT_FOUND

                    54 ->                             // Admin 에서 Device 정보 갱신 에러 발생
                        errorDef =
                            ErrorDef.ASSIGN_AND_GET_USER_INFORMATION_DEVICE_UPDATE_ERROR

                    9999 ->                             // 필수 정보가 누락되어 있을 때.
                        errorDef =
                            ErrorDef.ASSIGN_AND_GET_USER_INFORMATION_MISSING_REQUIRED_VALUE

                    1062 ->                             // 잘못된 Gateway Token
                        errorDef =
                            ErrorDef.ASSIGN_AND_GET_USER_INFORMATION_INVALID_TOKEN

                    19999 ->                             // Admin 에서 서버 에러 발생
                        errorDef = ErrorDef.ASSIGN_AND_GET_USER_INFORMATION_SERVER_ERROR

                    9801 ->                             // 네트워크 연결 오류
                        errorDef = ErrorDef.LOGIN_NETWORK_ERROR

                    9009 ->                             // Legacy 사용자 CheckIn 거부
                    {
                        errorDef =
                            ErrorDef.SHARED_USER_LEGACY_USER_CHECK_IN_DENIED
                    }

                    9010 ->                             // Staging 사용자 CheckIn 거부
                    {
                        errorDef =
                            ErrorDef.SHARED_USER_STAGING_USER_CHECK_IN_DENIED
                    }

                    9011 ->                             // CheckIn 거부
                    {
                        errorDef = ErrorDef.CHECK_IN_ERROR
                    }

                    else ->                             // 상기 케이스 외 경우에는 모두 공유 디바이스 사용자 정보 확인 실패 검증 처리
                        errorDef =
                            ErrorDef.SHARED_USER_INVALID_INFO
                }
                // Builds the dialog text from the ErrorDef's code and its title and message
                // resource ids, resolved through the application context.
                showErrorDialog(
                    ErrorMessageParser.ErrorMessage(
                        errorDef.code,
                        EMMClient.getContext().getString(errorDef.titleResId),
                        EMMClient.getContext().getString(errorDef.messageResId)
                    )
                )
            }

            else -> {}
        }
    }

    override fun handleSuccessEvent(clientEvent: ClientEvent) {
        AppLogger.d(
            EMMClientMainActivity::class.java,
            "handleSuccessEvent",
            clientEvent.toString()
        )
        // Success codes not listed in the when are ignored.
        when (clientEvent.eventType) {
            1006 -> {
                val deviceTypeProvider = AgentController2.getInstance().get(DeviceTypeProvider::class.java)
                // A missing DeviceTypeProvider counts as a non-shared device, and then the event
                // does nothing.
                val isSharedDevice = if (deviceTypeProvider != null) deviceTypeProvider.isSharedDeviceCheck() else false
                if (isSharedDevice) {
                    this.supportActionBar?.hide()
                    val title = this.getString(R.string.title_activity_common_empty)
                    this.setActionBarContent(
                        title,
                        ActivityUtils.ActionBarMode.HOME,
                        this
                    )
                    // The current device state is routed back through event 6001 before the home
                    // fragment replaces the main content. setHomeFragment is used here, not
                    // setMainFragment, so the usable-client check is not consulted.
                    handleClientState(DeviceStateProvider.getInstance().getState())
                    setHomeFragment()
                }
            }

            1032 -> finish()
            3009 -> handleClientState(DeviceStateProvider.getInstance().getState())
            5019 -> handleDeviceAdminActivated()
            8006 -> DialogHelper.showDeviceCheckDialog(this, false)

            6001 -> {
                val eventValue = clientEvent.eventValue
                AppLogger.d(
                    EMMClientMainActivity::class.java, "handleUpdateUIEvent",
                    "handleUpdateUIEvent : $eventValue"
                )
                // Worked path: handleClientState(3) builds ClientEvent(6001, 3), which arrives
                // here and calls enterScreenLockMode. A value of 5 reaches exitScreenLockMode, and
                // other values outside 2, 3, 4, 5 and 8 do nothing.
                when (eventValue) {
                    2 -> {
                        val intent = Intent(this, EMMClientBannedActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        // Request code 99 is matched in onActivityResult, which finishes this
                        // activity when the banned screen returns.
                        this.startActivityForResult(intent, 99)
                    }

                    3 -> this.enterScreenLockMode()
                    4 -> this.moveToSetScreenLockActivity()
                    5 -> this.exitScreenLockMode()
                    8 -> this.refreshSlidingLayout()
                    else -> {}
                }
            }

            else -> {}
        }
    }


    /**
     * 화면 잠금 모드로 전환하는 처리를 담당 <br>
     * - 드로어를 닫고 잠근 뒤 화면 잠금용 슬라이딩 프레그먼트를 실행
     */
    private fun enterScreenLockMode() {
        val slidingLayout = this.getSlidingLayout()
        // When no panel view exists, the null state is logged as the text "null".
        val slidingPaneState = (if ((slidingLayout != null)) slidingLayout.getPanelState() else null).toString()
        AppLogger.i(
            EMMClientMainActivity::class.java,
            "enterScreenLockMode",
            "SlidingPaneState : $slidingPaneState"
        )
        val currentState = this.getSlidingLayout()
            ?.getPanelState()
        // A hidden panel is first collapsed so that the lock fragment added below can be seen.
        if ((currentState === SlidingUpPanelLayout.PanelState.HIDDEN)) {
            this.setPanelCollapsed()
        }

        val screenLockFragment = this.getSupportFragmentManager()
            .findFragmentByTag("SlidingFragmentTag")
        // The method returns early only when both the tagged fragment is already the lock fragment
        // and a type is recorded. This keeps the lock from being added twice.
        if ((screenLockFragment is ScreenLockFragment)) {
            if ((slidingLayoutType != -1)) {
                AppLogger.i(
                    EMMClientMainActivity::class.java,
                    "enterScreenLockMode",
                    "Already set ScreenLock mode. : $slidingLayoutType"
                )
                return
            }
        }
        AppLogger.d(
            EMMClientMainActivity::class.java, "changeScreenLockMode",
            "Screen lock time is over, lock the screen, Notify : true"
        )
        // Closes the drawer and then locks it shut, so the menu cannot be opened while the lock
        // fragment is showing.
        this.closeDrawer()
        this.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        this.updateActionBar()
        // Type 22 makes setSlidingLayout collapse the panel and place ScreenLockFragment under
        // "SlidingFragmentTag".
        this.setSlidingLayout(22)
    }

    fun closeDrawer() {
        // Does nothing when the drawer view was not found or the drawer is already closed.
        val drawerLayout = this.drawerLayout ?: return
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        }
    }

    /**
     * 화면 잠금 설정이 해제 되었을 경우 처리를 담당 <br>
     * <p>
     * 1. 메뉴 화면의 잠금을 해제 <br>
     * 2. 화면 잠금용 슬라이딩 프레그먼트 삭제 <br>
     */
    fun exitScreenLockMode() {
        AppLogger.i(
            EMMClientMainActivity::class.java,
            "exitScreenLockMode", "Unlock EMM Client screen lock"
        )
        // The method returns unless the panel now holds the lock fragment. This makes repeated
        // unlock events harmless.
        if (((this.supportFragmentManager.findFragmentByTag("SlidingFragmentTag") !is ScreenLockFragment))) {
            AppLogger.i(
                EMMClientMainActivity::class.java,
                "exitScreenLockMode",
                "Already set unlock mode."
            )
            return
        }
        this.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        this.updateActionBar()
        handleClientState(DeviceStateProvider.getInstance().getState())
        DialogHelper.removeFragment(this.supportFragmentManager, "SlidingFragmentTag")
        // Resetting the type to -1 ensures that the next setSlidingLayout call is not skipped as a
        // duplicate.
        slidingLayoutType = -1
        // The remaining unlock work runs in ExitLockRunnable 200 ms later, on mainHandler, so
        // onDestroy cancels it if the activity is gone.
        mainHandler.postDelayed(ExitLockRunnable(this, 0), 200L)
    }

    val panelState: SlidingUpPanelLayout.PanelState?
        /**
         * 현재 패널의 상태 정보를 반환한다.
         */
        get() {
            // Returns null when the panel view cannot be found.
            var result: SlidingUpPanelLayout.PanelState? = null
            val layout = this.getSlidingLayout()
            if ((layout != null)) {
                result = layout.getPanelState()
            }
            return result
        }

    fun getSlidingLayout(): SlidingUpPanelLayout? {
        // Looks up the view only while the cache is empty. After onDestroy clears the cache, the
        // next call searches again.
        if (slidingLayout == null) {
            slidingLayout = findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        }
        return slidingLayout
    }

    fun setSlidingLayoutDelayed(slidingType: Int) {
        this.closeDrawer()
        val currentState = this.panelState
        // The delay is 300 ms normally. When an expanded panel first has to be collapsed, the
        // delay becomes 500 ms before SetSlidingLayoutRunnable runs.
        var delay: Long = 300L
        if ((currentState === SlidingUpPanelLayout.PanelState.EXPANDED)) {
            val slidingLayout = this.getSlidingLayout()
            if ((slidingLayout != null)) {
                slidingLayout.setEnabled(true)
            }
            this.setPanelCollapsed()
            delay = 500L
        }
        val runnable = SetSlidingLayoutRunnable(this, slidingType)
        mainHandler.postDelayed(runnable, delay)
    }

    fun refreshSlidingLayout() {
        // While the screen is locked the lock fragment must remain in the panel, so refresh
        // requests are dropped.
        val isScreenLock = ScreenLockUtils.isScreenLocked()
        if (isScreenLock) {
            AppLogger.i(
                EMMClientMainActivity::class.java, "refreshSlidingLayout",
                "Refreshing sliding layout is ignored when screen lock is activated."
            )
            return
        }
        // Both 23 and 21 make setSlidingLayout create ScreenUnlockFragment, since only 22 gives
        // the lock fragment. The two types differ in the value stored in slidingLayoutType, so
        // switching between storage mode and normal mode still replaces the fragment.
        if (this.mainViewModel().isStorageMode()) {
            this.setSlidingLayout(23)
        } else {
            this.setSlidingLayout(21)
        }
    }

    fun setDrawerMenu() {
        try {
            val fragmentManager = this.getSupportFragmentManager()
            // The old tagged fragment is removed before the replace, so only one drawer menu
            // fragment exists under this tag.
            DialogHelper.removeFragment(fragmentManager, "DrawerMenuFragmentTag")
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.drawer_content,
                DrawerMenuFragment(),
                "DrawerMenuFragmentTag"
            )
            // commitAllowingStateLoss still throws IllegalStateException in some states. The catch
            // records the failure so that onResume can retry.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setDrawerMenu",
                stackTrace
            )
            drawerMenuFailed = true
        }
    }

    fun setHomeFragment() {
        try {
            val fragmentManager = this.getSupportFragmentManager()
            // Same remove-then-replace pattern as setDrawerMenu, using the main content tag. A
            // failure sets homeFragmentFailed.
            DialogHelper.removeFragment(fragmentManager, "MainFragmentTag")
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.content_frame,
                MainFragment(),
                "MainFragmentTag"
            )
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setHomeFragment",
                stackTrace
            )
            homeFragmentFailed = true
        }
    }

    // Both branches use "MainFragmentTag", so SharedDeviceFragment and MainFragment replace each
    // other. The unusable branch returns before updateActionBar and locks the drawer closed.
    fun setMainFragment() {
        // isClientUsable is evaluated again on each call, so the choice follows the current
        // enrollment, lock mode and shared-device user.
        if ((!isClientUsable)) {
            try {
                val fragmentManager = this.getSupportFragmentManager()
                DialogHelper.removeFragment(fragmentManager, "MainFragmentTag")
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.content_frame,
                    SharedDeviceFragment(),
                    "MainFragmentTag"
                )
                fragmentTransaction.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                val stackTrace = Log.getStackTraceString(e)
                AppLogger.e(
                    EMMClientMainActivity::class.java, "setSharedDeviceFragment",
                    stackTrace
                )
                homeFragmentFailed = true
            }
            this.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            return
        } else {
            this.setHomeFragment()
        }
        this.updateActionBar()
    }

    fun setPanelCollapsed() {
        // The three setPanel methods behave alike. A missing panel view means nothing happens, and
        // NullPointerException or IllegalArgumentException from the panel is only logged.
        try {
            val slidingLayout = this.getSlidingLayout()
            if ((slidingLayout != null)) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        } catch (e: NullPointerException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setPanelCollapsed",
                stackTrace
            )
        } catch (e: IllegalArgumentException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setPanelCollapsed",
                stackTrace
            )
        }
    }

    fun setPanelExpanded() {
        try {
            val currentPase = this.getSlidingLayout()
            if ((currentPase != null)) {
                currentPase.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
            }
        } catch (e: NullPointerException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setPanelExpanded",
                stackTrace
            )
        } catch (e: IllegalArgumentException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setPanelExpanded",
                stackTrace
            )
        }
    }

    fun setPanelHidden() {
        try {
            val currentPase = this.getSlidingLayout()
            if ((currentPase != null)) {
                currentPase.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
            }
        } catch (e: NullPointerException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setPanelHidden",
                stackTrace
            )
        } catch (e: IllegalArgumentException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setPanelHidden",
                stackTrace
            )
        }
    }

    fun setSlidingLayout(type: Int) {
        AppLogger.i(
            EMMClientMainActivity::class.java,
            "setSlidingLayout",
            "Type : $type"
        )
        // A request for the type already recorded is skipped. Callers that must force a re-add,
        // such as exitScreenLockMode and onResume, set the type to -1 first.
        if (slidingLayoutType == type) {
            AppLogger.i(
                EMMClientMainActivity::class.java,
                "setSlidingLayout",
                "Already setting the sliding layout."
            )
            return
        }
        // The lock fragment goes into a collapsed, visible panel. Any other type hides the panel.
        if (type == 22) {
            setPanelCollapsed()
        } else {
            setPanelHidden()
        }

        try {
            val fragmentManager = this.getSupportFragmentManager()
            DialogHelper.removeFragment(fragmentManager, "SlidingFragmentTag")
            val fragmentTransaction = fragmentManager.beginTransaction()
            val tempFragment: Fragment = if ((type == 22)) ScreenLockFragment() else ScreenUnlockFragment()
            // The type is recorded before the commit. If the commit throws, the type stays set
            // with slidingFragmentFailed true, and onResume replays it. For example, type 22 fails
            // here, and onResume resets the field to -1 and calls setSlidingLayout(22) again.
            slidingLayoutType = type
            fragmentTransaction.replace(
                R.id.sliding_content_frame,
                tempFragment,
                "SlidingFragmentTag"
            )
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            val errorMessage = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setSlidingLayout",
                errorMessage
            )
            slidingFragmentFailed = true
        }
    }

    fun setSlidingTouchEnable(enable: Boolean) {
        try {
            val slidingLayout = this.getSlidingLayout()
            if ((slidingLayout != null)) {
                // Only touch handling changes here. The panel's state and its fragment are left as
                // they are.
                slidingLayout.setTouchEnabled(enable)
            }
        } catch (e: NullPointerException) {
            val stackTrace = Log.getStackTraceString(e)
            AppLogger.e(
                EMMClientMainActivity::class.java, "setSlidingTouchEnable",
                stackTrace
            )
        }
    }

    /**
     * View 가 생성된 후 View 에 대한 초기화를 해주는 처리 <br>
     * - 뷰 객체를 할당 및 초기화 작업을 담당
     */
    fun initViews() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if ((drawer != null)) {
            // This activity listens to the drawer, so onDrawerSlide can move the content along
            // with it.
            drawer.addDrawerListener(this)
        }
        drawerLayout = drawer
        contentFrame = findViewById<FrameLayout>(R.id.content_main)
        val panelLayout = findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        if ((panelLayout != null)) {
            // The panel starts hidden. PanelListener is attached directly to the view's listener
            // list, apart from the keyed listeners managed by setSlidingPanelListener.
            panelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN)
            panelLayout.panelSlideListeners.add(PanelListener(this))
        }
        slidingLayout = panelLayout

        val menuListView = findViewById<ListView>(R.id.left_drawer)
        // The menu list's adapter comes from the view model's menuAdapter.
        menuListView.setAdapter(this.mainViewModel().menuAdapter.value)
    }

    fun setVisibleSlidingLayout(visible: Boolean) {
        AppLogger.d(
            EMMClientMainActivity::class.java, "setVisibleSlidingLayout",
            "Visible : $visible"
        )
        // Showing the panel means collapsing it. Hiding is skipped while the screen is locked, so
        // that the lock fragment stays visible.
        if (visible) {
            setPanelCollapsed()
        } else {
            val isScreenLock = ScreenLockUtils.isScreenLocked()
            if (isScreenLock) {
                return
            }
            if (getSlidingLayout()?.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                // Hiding is deferred by 200 ms through HidePanelRunnable, and only when the panel
                // is not already hidden.
                mainHandler.postDelayed(HidePanelRunnable(this), 200L)
            }
        }
    }

    fun updateActionBar() {
        // For a usable client, the action bar is only shown, and its content is left unchanged.
        if (isClientUsable) {
            val supportActionBar = supportActionBar
            if ((supportActionBar != null)) {
                supportActionBar.show()
            }
            return
        }
        val isScreenLock = ScreenLockUtils.isScreenLocked()
        // Otherwise the bar gets an empty title, in SCREEN_LOCKED mode when the screen is locked
        // and in HOME mode when it is not.
        val mode =
            if (isScreenLock) ActivityUtils.ActionBarMode.SCREEN_LOCKED else ActivityUtils.ActionBarMode.HOME
        val title = this.getString(R.string.title_activity_common_empty)
        this.setActionBarContent(title, mode, this)
    }

    fun showApplicationHiddenDialog(packageName: String?, reason: String?): Boolean {
        // Returns true only when the package is hidden and the one-button dialog was shown, so a
        // caller can tell whether to stop.
        if ((DeviceState.isApplicationHidden(packageName))) {
            val logMessage =
                "setApplicationHidden-$packageName, Stopped $reason"
            AppLogger.log(
                logMessage,
                EMMClientMainActivity::class.java, false
            )
            DialogHelper.showDialog(
                this.supportFragmentManager,
                DialogButtonType.DIALOG_TYPE_ONE_BUTTON,
                EMMClient.getContext().getString(R.string.error_used_package_uninstalled),
                EMMClient.getContext().getString(R.string.dialog_button_ok),
                ShowAppHiddenCallback(),
                false
            )
            return true
        }
        return false
    }

    override fun onDrawerOpened(drawerView: View) {
        //아무처리 안함
    }

    override fun onDrawerClosed(drawerView: View) {
        //아무처리 안함
    }

    override fun onDrawerStateChanged(newState: Int) {
        //아무처리 안함
    }

    // Moves the action bar's custom view and the content frame along with the drawer. For example,
    // a 300 px wide drawer at offset 0.5 shifts both by 150 px.
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        val supportActionBar = this.supportActionBar
        if ((supportActionBar != null)) {
            val view = supportActionBar.getCustomView()
            if ((view != null)) {
                view.setTranslationX(drawerView.getWidth() * slideOffset)
            }
        }

        contentFrame?.setTranslationX(slideOffset * drawerView.getWidth())
        // Brings the drawer to the front and requests a new layout, so the drawer stays drawn
        // above the moved content.
        drawerLayout?.bringChildToFront(drawerView)
        drawerLayout?.requestLayout()
    }


    /**
     * 에러 메시지 팝업 창을 띄워주는 기능을 한다.
     */
    fun showErrorDialog(errMessage: ErrorMessageParser.ErrorMessage) {
        // This activity is passed as the dialog's listener, so the dialog's button clicks come
        // back through onClick.
        DialogHelper.showError(
            this.getSupportFragmentManager(),
            errMessage.code,
            errMessage.title,
            errMessage.message,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.i(
            EMMClientMainActivity::class.java,
            "onActivityResult",
            "requestCode : $requestCode"
        )
        when (requestCode) {
            // Only request 99, started for the banned screen in handleSuccessEvent, is handled. It
            // closes the home screen.
            99 -> this.finish()
            else -> {}
        }
    }

    override fun onBackPressed() {
        val context = this.applicationContext
        val panelLayout = this.slidingLayout
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            // The keyboard is hidden using the panel's window token. The field is read directly,
            // not through getSlidingLayout, so it may be null here.
            inputMethodManager.hideSoftInputFromWindow(panelLayout?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: NullPointerException) {
            AppLogger.e(KeyboardUtils::class.java, "hideKeyboard", Log.getStackTraceString(e))
        }
        // Back is handled in order of priority: an open drawer is closed first, then an expanded
        // panel is collapsed, and only after that does the activity finish.
        val drawer = drawerLayout
        if ((drawer != null)) {
            if (drawer.isDrawerOpen(Gravity.START)) {
                this.closeDrawer()
                return
            }
        }
        if (this.getSlidingLayout()
                ?.getPanelState() === SlidingUpPanelLayout.PanelState.EXPANDED
        ) {
            this.setPanelCollapsed()
            return
        }
        this.finish()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, and a null id matches no branch below.
        val id = if ((v != null)) v.getId() else null

        if ((id != null && id == R.id.actionbar_back_btn) || ((id != null) && (id == R.id.actionbar_back_btn_area))) {
            val context = this.applicationContext
            val currentFocus = this.currentFocus
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            try {
                // The keyboard is hidden at once using the focused view's token.
                // HideKeyboardRunnable then runs 300 ms later on mainHandler.
                inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: NullPointerException) {
                AppLogger.e(KeyboardUtils::class.java, "hideKeyboard", Log.getStackTraceString(e))
            }
            val handler = mainHandler
            handler.postDelayed(HideKeyboardRunnable(this), 300L)
        } else if ((id != null) && (id == R.id.actionbar_drawer_btn) || ((id != null) && (id == R.id.actionbar_drawer_btn_area))) {
            val drawer = drawerLayout
            if ((drawer != null)) {
                if (!drawer.isDrawerOpen(Gravity.START)) {
                    drawer.openDrawer(Gravity.START)
                }
            }
        } else if ((id != null && id == R.id.drawer_menu_screen_lock_img) ||
            ((id != null) && (id == R.id.drawer_menu_screen_lock_layout))
        ) {
            // Records the dialog type before showing the two-button dialog, so that its OK click,
            // handled further down, locks the screen.
            this.dialogType = DialogType.DIALOG_TYPE_SCREEN_LOCK
            DialogHelper.show(
                this.getSupportFragmentManager(),
                DialogButtonType.DIALOG_TYPE_TWO_BUTTON,
                this.getString(R.string.dialog_warning_ok_cancel),
                this.getString(R.string.screen_lock_confirm_message),
                this
            )
        } else if ((id != null) && (id == R.id.alert_dialog_cancel)) {
            DialogHelper.dismissAll()
        } else if ((id != null) && (id == R.id.alert_dialog_ok)) {
            val type = this.dialogType
            if ((type == DialogType.DIALOG_TYPE_SCREEN_LOCK)) {
                // Locks only when the pending dialog is the screen-lock confirmation. Any OK click
                // then dismisses all dialogs.
                ScreenLockUtils.lockScreen(11, true)
            }

            DialogHelper.dismissAll()
        } else if ((id != null && id == R.id.actionbar_setting_btn) ||
            ((id != null) && (id == R.id.actionbar_setting_btn_area))
        ) {
            val serverUrl =
                AgentController2.getInstance().get(ServerSettings::class.java).getServerUrl()
            // A non-blank server URL leads to the restart dialog with ClearDataHandler. A null or
            // blank URL instead opens panel type 9, after the delay chosen by
            // setSlidingLayoutDelayed.
            if ((serverUrl != null) && !serverUrl.isBlank()) {
                DialogHelper.showDialog(
                    this.getSupportFragmentManager(),
                    DialogButtonType.DIALOG_TYPE_ONE_BUTTON,
                    EMMClient.getContext().getString(R.string.server_url_changed_restart_emm),
                    EMMClient.getContext().getString(R.string.dialog_button_confirm),
                    ClearDataHandler(),
                    false
                )
            } else {
                this.setSlidingLayoutDelayed(9)
            }
        } else if ((id != null && id == R.id.actionbar_unenroll_btn) ||
            ((id != null) && (id == R.id.actionbar_unenroll_btn_area))
        ) {
            AppLogger.i(
                EMMClientMainActivity::class.java, "moveCloseService",
                "Move to close service screen."
            )
            this.startActivity(Intent(this, CloseServiceActivity::class.java))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Acts only on a real orientation change and only when PlatformVersion reports 8.0 or
        // higher. On older versions currentOrientation is never updated.
        if (newConfig.orientation != currentOrientation) {
            if (PlatformVersion.getVersion(this.applicationContext) >= 8.0) {
                val orientation = newConfig.orientation
                AppLogger.i(
                    EMMClientMainActivity::class.java, "onConfigurationChanged",
                    "new orientation : $orientation"
                )
                currentOrientation = newConfig.orientation
                // The layout work is done by OrientationRunnable 300 ms later.
                mainHandler.postDelayed(OrientationRunnable(this), 300L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.i(EMMClientMainActivity::class.java, "onCreate", "EMMClientMainActivity is created.")
        // initViews must run before any step that reads drawerLayout or the panel. updateActionBar
        // is the one step that runs before it.
        updateActionBar()
        initViews()
        setDrawerMenu()
        // The drawer is unlocked here, but setMainFragment locks it again when the client is
        // not usable.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // InitRunnable is posted 200 ms ahead, so it runs after the rest of onCreate has finished.
        mainHandler.postDelayed(InitRunnable(this), 200L)
        setMainFragment()
        val viewModel = mainViewModel()
        viewModel.setHomeReady(false)
        val intent = this.intent
        // runCatching swallows any exception from this agent notification, so onCreate carries on.
        runCatching {
            AgentEventNotifier.onEmmClientScreenLockPasswordCompleted(true)
        }
        // The login-complete path runs only when the intent carries the extra set to true.
        if (intent != null && intent.getBooleanExtra("com.lansabex.emm.client.intent.extra.LOGIN_COMPLETE", false)) {
            AppLogger.i(MainViewModel::class.java, "notifyAgentScreenLockSet", "Login completed.")
            viewModel.loginCompleted = true
            viewModel.loadMenu(false)
            val allowUnenrollDevice = ClientHolder.getUnenrollPolicy().getAllowUnenrollDevice()
            // The policy value is sent as a JSON string. For example, true gives
            // {"AllowUnenrollDevice":"true"}, sent with event id "DCDE0004".
            val eventData = "{\"AllowUnenrollDevice\":\"$allowUnenrollDevice\"}"
            AppLogger.i(MainViewModel::class.java, "notifyAgentScreenLockSet", eventData)
            AgentController2.getEventSender().sendEvent("DCDE0004", eventData)
            if (!OobeState.isOobeRunning()) {
                AppLogger.i(MainViewModel::class.java, "OOBE SETUP", "Skip Activity")
                viewModel.sendEvent(1032, 9800)
            } else {
                AppLogger.i(MainViewModel::class.java, "OOBE SETUP", "No Skip Activity")
            }
        }
        AgentEventNotifier.onEmmClientHomeCreated()
        // The Activity Result API needs registration before the activity is started. onCreate
        // satisfies that, and the null check keeps registration to one.
        if (activityResultLauncher == null) {
            activityResultLauncher = registerForActivityResult(ResultContract(), ResultCallback(this))
        }
    }

    override fun onDestroy() {
        AppLogger.i(EMMClientMainActivity::class.java, "onDestroy", "EMMClientMainActivity is destroyed.")
        super.onDestroy()
        // Passing null removes every pending runnable and message, so none of the delayed
        // runnables runs after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        cachedDialogs.clear()
        slidingLayout = null
        activityResultLauncher = null
    }

    override fun onResume() {
        super.onResume()
        AppLogger.i(EMMClientMainActivity::class.java, "onResume", "EMMClientMainActivity is resume.")
        val viewModel = mainViewModel()
        // The current device state is applied again on each resume, through event 6001.
        handleClientState(DeviceStateProvider.getInstance().getState())
        viewModel.refreshClientInfo()
        AppLogger.i(MainViewModel::class.java, "getClientProfile", "getClientProfile, ignoreTimeout : false")
        // When canRequestClientProfile returns false, the handler is cleared and the repository is
        // asked directly, and its result is ignored by the empty subscribe. Otherwise the update
        // request is broadcast instead.
        if (!ClientHolder.canRequestClientProfile()) {
            AppLogger.d(
                MainViewModel::class.java, "getClientProfile",
                "could not request client profile request, because ignoreTimeout option is not true nor requestTimeout is not expired"
            )
            viewModel.profileRequestHandler.value.clear()
            viewModel.profileRepository.value
                .requestClientProfile(ClientHolder.getProfileKey(), null)
                .subscribe()
        } else {
            EMMClient.sendBroadcast("com.lansabex.emm.client.intent.action.REQUEST_UPDATE_CLIENT_PROFILE", null)
        }
        // Replays any fragment transaction that failed earlier, and clears each flag once its
        // retry has been issued.
        if (homeFragmentFailed) {
            setMainFragment()
            homeFragmentFailed = false
        }
        if (drawerMenuFailed) {
            setDrawerMenu()
            drawerMenuFailed = false
        }
        if (slidingFragmentFailed) {
            val failedType = slidingLayoutType
            // The saved type is cleared first, so the duplicate check in setSlidingLayout does not
            // skip the replay.
            slidingLayoutType = -1
            setSlidingLayout(failedType)
            slidingFragmentFailed = false
        }
        AgentEventNotifier.onEmmClientHomeResumed()
    }

    /** The home screen's view model, shared with its fragments. */
    @JvmName("homeViewModelOf")
    fun getHomeViewModel(): MainViewModel = homeViewModel

    // Local shorthand for the shared view model.
    private fun mainViewModel(): MainViewModel = getHomeViewModel()

    /** The client's state (numbered as the update event 6001's values) is shown as that event would. */
    fun handleClientState(state: Int) = handleSuccessEvent(ClientEvent(6001, state))

    /** Once the device admin is active the home content is chosen again. */
    fun handleDeviceAdminActivated() = setMainFragment()

    /** A menu screen (its fragment code, ClientFragmentType) opens in the sub screen. */
    fun moveFragment(type: Int) {
        closeDrawer()
        startActivity(Intent(this, EMMClientSubActivity::class.java).putExtra("EMMClientSubActivityKey", type))
    }

    /** The applied policies are shown by the agent's home screen. */
    fun runPolicyViewer() = startActivity(Intent(this, HomeActivity::class.java))

    /** The app store screen. */
    fun runAppStore() = startActivity(Intent(this, AppStore::class.java))

    /** The sliding panel's listeners that fragments added, by the key they gave. */
    private val slidingPanelListeners = SparseArray<SlidingPanelListener>()

    // Any earlier listener under the same key is removed first, so each key has at most one
    // listener attached to the panel.
    fun setSlidingPanelListener(listener: SlidingPanelListener, key: Int) {
        deleteSlidingPanelListener(key)
        slidingPanelListeners.put(key, listener)
        getSlidingLayout()?.panelSlideListeners?.add(listener)
    }

    fun deleteSlidingPanelListener(key: Int) {
        // Detaches the listener from the panel when the panel view exists, and always drops the
        // key's entry from the map.
        slidingPanelListeners.get(key)?.let { getSlidingLayout()?.panelSlideListeners?.remove(it) }
        slidingPanelListeners.remove(key)
    }

    /** Set when the panel's fragment must lay itself out again (at first, and after a turn of the screen). */
    private var needToUpdateSlidingUI = true

    // Fragments read and clear this flag through these two accessors.
    fun getNeedToUpdateSlidingUI(): Boolean = needToUpdateSlidingUI

    fun setNeedToUpdateSlidingUI(needToUpdate: Boolean) {
        needToUpdateSlidingUI = needToUpdate
    }

    companion object {

        /**
         * 현재 클라이언트가 정상 상태인지를 확인한다.
         */
        val isClientUsable: Boolean
            get() {
                val lockSettings =
                    AgentController2.getInstance().get(LockSettings::class.java)
                val lockMode = lockSettings.getLockMode()
                var enrolled = false
                if (ProcessInfo.isAdminEnrolled() || ProcessInfo.isUserEnrolled()) {
                    enrolled = true
                }
                // All four conditions must hold: admin or user enrollment, a lock mode other than
                // EXIT, either a non-shared device or a non-empty user name, and an enrolled
                // state. For example, a shared device with an empty user name gives false, and
                // setMainFragment then shows SharedDeviceFragment.
                return enrolled && (LockMode.EXIT != lockMode) && ((!AgentController2.getInstance()
                    .get(
                        DeviceTypeProvider::class.java
                    )
                    .isSharedDevice()) || !(StringUtils.isEmpty(AgentController2.getInstance().get(
                        ClientSettings::class.java
                    )
                    .getUserName()))) && AgentController2.getEnrollment()
                    .isEnrolled()
            }

        /**
         * 지문 사용을 설정하는 처리
         */
        fun unlockFingerprint() {
            AppLogger.d(
                EMMClientMainActivity::class.java,
                "onUnlockFingerprint", "Result : true"
            )
            val clientPolicy = PolicyHolder.getPolicy()
            // When PolicyHolder returns no policy, nothing is changed. Otherwise fingerprint use
            // is enabled and setPasswordLength(10, true) is applied.
            if ((clientPolicy != null)) {
                clientPolicy.setFingerprintEnabled(true)
                clientPolicy.setPasswordLength(10, true)
            }
        }
    }
}
