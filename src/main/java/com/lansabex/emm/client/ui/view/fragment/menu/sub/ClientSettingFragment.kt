/*
 * Builds the client settings screen: notification toggles, account unenrollment, screen lock,
 * container password reset, KSP reapply, and a push-token and public-key area revealed by tapping
 * the title. setView looks up each row once in onCreateView, and initMenu then shows, hides and
 * fills the rows on every onResume. initMenu dereferences several of those fields with !!, so
 * setView has to run first. The fragment is both the click and the touch listener for every row:
 * onTouch paints the pressed color and forwards ACTION_UP to callOnClick, which makes onClick the
 * single dispatcher. A local broadcast receiver is live only between onResume and onPause, and the
 * view model's password check reports back through handleErrorEvent and handleSuccessEvent.
 */
package com.lansabex.emm.client.ui.view.fragment.menu.sub

import AGENT.analytics.AnalyticsLogger
import AGENT.appinfo.AppInfoProvider
import AGENT.biometric.FingerprintSupport
import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import AGENT.common.MessageNotifier
import AGENT.common.ServiceException
import com.lansabex.emm.client.core.common.SuccessEvent
import AGENT.config.ConfigurationService
import AGENT.configuration.KnoxConfigurationInfo
import AGENT.configuration.NotificationPolicy
import AGENT.configuration.NotificationSettings
import AGENT.mode.DeviceMode
import AGENT.inventory.InventoryService
import AGENT.ksp.KspConfiguration
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode as PolicyConditionType
import AGENT.preference.PreferenceStore
import AGENT.profile.ClientProfileRepository
import AGENT.provision.ServiceProvisionChecker
import com.lansabex.emm.client.R.color as Colors
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import AGENT.task.BackgroundTask
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.adapter.menu.sub.ClientSettingItem
import com.lansabex.emm.client.ui.adapter.menu.sub.ClientSettingManager
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.activity.EMMClientActivity
import com.lansabex.emm.client.ui.view.activity.authentication.screenlock.FingerPrintActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.view.fragment.dialog.EMMPasswordDialogFragment
import com.lansabex.emm.client.ui.viewmodel.menu.ClientSettingViewModel
import com.lansabex.emm.emmagent.core.data.service.general.command.inv.UpdateDevicePublicKeyCommandEntity
import com.lansabex.emm.emmagent.service.general.inventory.notification.NotificationInventoryEntity
import org.json.JSONException

/**
 * 클라이언트 설정Fragment
 */
class ClientSettingFragment : AbstractEMMFragment(), View.OnClickListener, View.OnTouchListener {
    companion object {
        /**
         * Request code for FingerPrintActivity, also sent as its AFTER_FINISH_CALLING_ACTIVITY
         * extra. onActivityResult matches this value to redraw the screen lock section.
         */
        private const val USE_FINGER_PRINT = 1
    }

    /**
     * Counts taps on the action bar title. The init block sets it to 1, so taps one to four raise
     * it from 1 to 5, and the fifth tap is the first to find it equal to 5.
     */
    private var mRefreshPushTokenCnt: Int
    /**
     * The three Changeable flags are copied from NotificationPolicy in setNotificationList. When a
     * flag is false, the matching onClick branch ignores the tap and the row is drawn with isMove
     * false.
     */
    private var isEventOnChangeable = false
    private var isEventOffChangeable = false
    private var isNotificationOngoingChangeable = false
    /**
     * Last values read from NotificationSettings. onClick flips exactly one of the three and
     * resends the other two unchanged, so these must be current before any toggle.
     */
    private var isShowNotification = false
    private var isShowNotificationEventOff = false
    private var isNotificationOngoing = false

    /******************************************************************************
     * Members
     */
    private var passwordDialog: EMMPasswordDialogFragment? = null
    /**
     * The row views stay null until setView finds them in the inflated layout. initMenu and its
     * helpers reach several of them with !!, so a missing id in the layout fails there.
     */
    private var screenLockTitle: TextView? = null
    private var accountTitle: TextView? = null
    private var reApplyKspTitle: TextView? = null
    private var eventOnItem: View? = null
    private var eventOffItem: View? = null
    private var notificationOngoingItem: View? = null
    private var screenLockFingerPrint: View? = null
    private var screenLockPasswordChange: View? = null
    private var accountOfflineUnenrollment: View? = null
    private var accountSelfUnenrollment: View? = null
    private var userResetKnoxContainerPassword: View? = null
    private var reApplyKspConfiguration: View? = null
    private var refreshPushToken: View? = null
    private var updateDevicePublicKey: View? = null

    /******************************************************************************
     * 이벤트 리시버
     *
     */
    private val eventReceiver = object: BroadcastReceiver() {
        // Handles the two actions that onResume registers with LocalBroadcastManager. A null
        // intent is ignored.
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                val action = it.action
                    AppLogger.debug(ClientSettingFragment::class.java, "onReceive", "Action : $action")
                if (action == "com.lansabex.emm.emmagent.intent.action.CANNOT_UNENROLL") {
                      // An error dialog appears only when the ERROR_CODE extra equals the
                      // readableName of PolicyConditionType.IN_TRIGGER_EXISTS. Any other code, or
                      // a missing extra, is dropped without feedback.
                      if(PolicyConditionType.IN_TRIGGER_EXISTS.readableName == it.getStringExtra("com.lansabex.emm.emmagent.intent.extra.ERROR_CODE")) {
                           val fragmentManager = this@ClientSettingFragment.parentFragmentManager
                           val message = EMMClient.context.getString(StringRes.cannot_self_unenrollment_message)
                           // Passes dialogClickListener, the same listener as the
                           // self-unenrollment confirmation, so this dialog's button ids go
                           // through that listener's when.
                           EMMFragmentManager.showErrorMessage(fragmentManager, message,  dialogClickListener)
                      }
                } else if (action == "com.lansabex.emm.client.intent.action.CLIENT_EVENT") {
                    val isNeedToUpdateUI = it.getBooleanExtra("com.lansabex.emm.client.intent.extra.CLIENT_NEED_TO_UPDATE_UI", false)
                    // initMenu calls getString and casts the activity, so it runs only while the
                    // fragment is added and visible. If the fragment is hidden, the next onResume
                    // redraws the rows instead.
                    if (isNeedToUpdateUI && !this@ClientSettingFragment.isHidden && this@ClientSettingFragment.isAdded) {
                        this@ClientSettingFragment.initMenu()
                    }
                }
            }
        }
    }

    /**
     * Buttons of the self-unenrollment confirmation. OK shows the spinner and asks the activity to
     * send the "UnenrollmentOTC" request. Cancel only hides the spinner.
     */
    private val dialogClickListener = View.OnClickListener { v: View ->
        when (v.id) {
            IdRes.alert_dialog_ok -> {
                this.activity?.let { activity ->
                    EMMFragmentManager.showSpinProgressDialog(this.context)
                    // The host activity must be an EMMClientActivity. A null Single from sendOtc
                    // skips the subscription, but the analytics line below still runs.
                    val result = (activity as EMMClientActivity).sendOtc("UnenrollmentOTC", null)
                    result?.let { single ->
                        single.subscribe(
                            { writeOtc ->
                                AppLogger.debug(javaClass, "sendOtc", "requestSendOtc : ${writeOtc as String}")
                            }
                        ) { e ->
                                EMMFragmentManager.hideSpinProgressDialog()
                                // On a failed send, the spinner is hidden, a generic error message
                                // is shown and the stack trace is logged. The success callback
                                // only logs the returned value.
                                MessageNotifier.show {
                                    this.getString(StringRes.unknown_error)
                                }
                                AppLogger.error(javaClass, "sendOtc", Log.getStackTraceString(e))
                            }
                      }
                    // Logs the analytics event right after subscribing, without waiting for the
                    // send result. The JSON payload is built by string concatenation from the
                    // profile's allowUnenrollDevice value.
                    AnalyticsLogger.log("DCDE0003", "{\"AllowUnenrollDevice\":\"" + ClientProfileRepository.getProfile().allowUnenrollDevice + "\"}")
                       }
            }
             IdRes.alert_dialog_cancel -> {
                 EMMFragmentManager.hideSpinProgressDialog()
             }
        }
          // Runs for every button id, including ids the when does not match, so the dialog always
          // closes.
          EMMFragmentManager.hideDialogFragment()
    }

    /**
     * On OK, the entered password is passed to the view model's authenticateUser. The result comes
     * back as code 1006 in handleSuccessEvent or handleErrorEvent.
     */
    private val passwordDialogClickListener = View.OnClickListener { v: View ->
        when (v.id) {
            IdRes.alert_dialog_password_ok -> {
                EMMFragmentManager.showSpinProgressDialog(context)
                (viewModel as ClientSettingViewModel).authenticateUser(passwordDialog?.getPassword())
            }
        }

        // Runs for every button, so the typed text never stays in the dialog instance that
        // showPasswordDialog reuses.
        passwordDialog?.clearText()
        hidePasswordDialog()
    }

    /**
     * Buttons of the KSP reapply confirmation. On OK the only visible effect is a message, chosen
     * by whether KspConfiguration reports the app as installed.
     */
    private val kspDialogClickListener = View.OnClickListener { v: View ->
        when (v.id) {
            IdRes.alert_dialog_ok -> {
                if (KspConfiguration.isInstalled()) {
                                   MessageNotifier.show {
                                       this.getString(StringRes.request_completed)
                                   }
                } else {
                    MessageNotifier.show {
                        this.getString(StringRes.ksp_app_not_installed)
                    }
                }
            }
            IdRes.alert_dialog_cancel -> {
                EMMFragmentManager.hideSpinProgressDialog()
            }
        }

        EMMFragmentManager.hideDialogFragment()
    }

    /**
     * Only codes 1006 and 5020 are handled; every other error code is ignored. Only the 1006
     * branch hides the spinner that the password OK button showed.
     */
    public override fun handleErrorEvent(errorEvent: ErrorEvent) {

        when (errorEvent.errorCode) {
            1006 -> {
                EMMFragmentManager.showAlertDialogFragment(this.parentFragmentManager, EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                    this.getString(StringRes.user_authenticate_fail_popup_title),
                    this.getString(StringRes.setting_err_pwd_diff_pwd),  { view ->
                        EMMFragmentManager.hideDialogFragment()
                    }, false)
                EMMFragmentManager.hideSpinProgressDialog()
            }
            5020 -> EMMFragmentManager.showErrorMessage(
                this.parentFragmentManager, this.getString(
                    StringRes.unknown_error
                ), { view -> EMMFragmentManager.hideDialogFragment() })
        }
    }

    /**
     * Success code 1006 follows the password check. It starts the container password reset through
     * the view model, announces that the reset is in progress and hides the spinner.
     */
    public override fun handleSuccessEvent(event: SuccessEvent) {
         when (event.code) {
            1006 -> {
                 (viewModel as ClientSettingViewModel).requestResetKnoxContainerPassword()
                 MessageNotifier.show {
                     this.getString(StringRes.request_reset_knox_container_password_in_progress)
                 }
                 EMMFragmentManager.hideSpinProgressDialog()
             }
        }
    }

    /**
     * 패스워드 Dialog 숨김
     */
    private fun hidePasswordDialog() {
        // Any exception from clearing or dismissing the dialog is logged rather than thrown, so
        // callers in click handlers never fail here.
        try {
            passwordDialog?.run {
               this.clearText()
               this.dismiss()
            }
        } catch (e: Exception) {
            AppLogger.error(ClientSettingFragment::class.java, "hidePasswordDialog", Log.getStackTraceString(e))
        }
    }

    /**
     * 설정 메뉴 초기화
     */
    private fun initMenu() {
        // Rebuilds every section from the current policy, profile and preferences. It is called
        // from onResume and from the CLIENT_EVENT broadcast.
        val appInfoProvider= AppInfoProvider
        // In container mode the notification rows were already hidden in setView, so filling them
        // is skipped.
        if(!appInfoProvider.isContainerMode()) {
           this.setNotificationList()
        }

        this.setAccountList()
        this.setScreenLockList()
        this.setKspList()
        this.setHiddenMenuList()

        // Fills the reset container password row with an icon and move marker. Whether the row is
        // visible was decided once, in setView.
        val clientSettingManager = ClientSettingManager()
 
        clientSettingManager.setView(this.userResetKnoxContainerPassword!!,
                                        ClientSettingItem(
                                            this.getString(StringRes.menu_setting_reset_container_password),
                                                          null, isShowIcon = true, isMove = true)
                                    )

    }

    /**
     * 계정 관련 설정 항목 Setting
     */
    private fun setAccountList() {
        // The section title is hidden first, and each row that becomes visible turns it back on.
        // The title therefore shows only when at least one account row does.
        this.accountTitle?.let { title ->
            title.visibility = View.GONE
        }

        accountOfflineUnenrollment?.let { item ->
            item.visibility = View.GONE

            try {
                // Shown unless all three checks fail. For example, container mode, unlicensed and
                // not enterprise hides the row; dropping container mode alone shows it.
                if ( !AppInfoProvider.isContainerMode() || AppInfoProvider.isLicensed() || DeviceMode.isEnterprise()) {
                    item.visibility = View.VISIBLE
                    this.accountTitle?.visibility = View.VISIBLE

                    val clientSettingManager = ClientSettingManager()
                    val title =
                        EMMClient.context.getString(StringRes.menu_setting_end_service_title)
                    clientSettingManager.setView(
                        item,
                        ClientSettingItem(title)
                    )
                }
            } catch (e: JSONException) {
                // Visibility was set to GONE before the try, so if a check throws, the row stays
                // hidden and only a log entry remains.
                AppLogger.error(item.javaClass, "setAccountList", Log.getStackTraceString(e))
            } catch (e: ServiceException) {
                AppLogger.error(item.javaClass, "setAccountList", Log.getStackTraceString(e))
            }
        }


        accountSelfUnenrollment?.let { item ->
            item.visibility = View.GONE

            try {
                 // && binds tighter than ||, so this requires the profile to allow unenrollment
                 // plus one of three cases: not device owner and not container mode; device owner,
                 // not a managed profile and container mode; or device owner and not container
                 // mode. A non-owner in container mode gets false, as does an owner in a managed
                 // profile in container mode.
                 if ( ClientProfileRepository.getProfile().isUnenrollmentAllowed()
                   && ((!DeviceMode.isDeviceOwner() && !AppInfoProvider.isContainerMode())
                       || DeviceMode.isDeviceOwner() && ( !DeviceMode.isManagedProfile &&
                                 AppInfoProvider.isContainerMode() || !AppInfoProvider.isContainerMode()
                     )
                  )
                ) {
                   item.visibility = View.VISIBLE
                   this.accountTitle?.visibility = View.VISIBLE

                   val clientSettingManager = ClientSettingManager()
                   val title = EMMClient.context.getString(StringRes.self_unenrollment_title)

                   clientSettingManager.setView(item, ClientSettingItem(title))
                 }
            } catch (e: JSONException) {
                AppLogger.error(item.javaClass, "setAccountList", Log.getStackTraceString(e))
            } catch (e: ServiceException) {
                AppLogger.error(item.javaClass, "setAccountList", Log.getStackTraceString(e))
            }
        }



    }

    /**
     * Fills the rows that the title-tap counter in setView unlocks.
     */
    private fun setHiddenMenuList() {
        refreshPushToken?.let { pushTokenView ->
            pushTokenView.visibility = View.GONE

            try {
                // && binds tighter than ||. The row shows either for a device owner outside a
                // managed profile with Knox activated, or whenever the app is not in container
                // mode.
                if ( DeviceMode.isDeviceOwner()  && !DeviceMode.isManagedProfile &&  DeviceMode.isKnoxActivated()
                               || !AppInfoProvider.isContainerMode()
                    ) {
                    pushTokenView.visibility = View.VISIBLE

                    val clientSettingManager = ClientSettingManager()
                    val refreshPushToken =
                        this.getString(StringRes.setting_refresh_push_token)
                    clientSettingManager.setView(pushTokenView, ClientSettingItem(refreshPushToken, null, isShowIcon = true, isMove = true))
                }
            } catch (e: JSONException) {
                AppLogger.error(pushTokenView.javaClass, "setHiddenMenuList", Log.getStackTraceString(e))
            } catch (e: ServiceException) {
                AppLogger.error(pushTokenView.javaClass, "setHiddenMenuList", Log.getStackTraceString(e))
            }
        }


        // This row is always filled. It is assigned in setView only inside the branch that needs a
        // non-null EMMClientSubActivity, so the !! depends on that branch having completed.
        val clientSettingManager = ClientSettingManager()
         clientSettingManager.setView(updateDevicePublicKey!!, ClientSettingItem(
             EMMClient.context.getString(StringRes.setting_update_device_public_key), null, isShowIcon = true, isMove = true))

    }

    private fun setKspList() {
        // Hides the title and the row first; both reappear only when KspConfiguration.isApplied
        // returns true.
        reApplyKspTitle?.visibility =  View.GONE

        reApplyKspConfiguration?.let { item ->
            item.visibility = View.GONE

            if (KspConfiguration.isApplied()) {
                item.visibility = View.VISIBLE
                reApplyKspTitle?.visibility =  View.VISIBLE

                val clientSettingManager = ClientSettingManager()
                val title = EMMClient.context.getString(StringRes.menu_setting_ksp_configuration)
                clientSettingManager.setView(item, ClientSettingItem(title))
            }
        }


    }

    /**
     * 알림 관련 설정 항목 Setting
     */
    private fun setNotificationList() {
        // Copies policy and settings into the fields before drawing. onClick reads those fields
        // when building the next update. After a toggle this runs again, so the rows show whatever
        // NotificationSettings holds once updateNotificationSettings returns.
        val notificationPolicy = NotificationPolicy.get()
        this.isEventOnChangeable = notificationPolicy.isEventOnChangeable
        this.isEventOffChangeable = notificationPolicy.isEventOffChangeable
        this.isNotificationOngoingChangeable = notificationPolicy.isOngoingChangeable
        
        val notificationSettings = NotificationSettings.get()
        this.isShowNotification = notificationSettings.isShowNotification
        this.isShowNotificationEventOff = notificationSettings.isShowNotificationEventOff
        this.isNotificationOngoing = notificationSettings.isNotificationOngoing

        val clientSettingManager = ClientSettingManager()
        // isMove carries the matching Changeable flag, so a row the policy locks is drawn without
        // the move marker and its tap is ignored in onClick.
        clientSettingManager.setView(this.eventOnItem!!, ClientSettingItem(EMMClient.context.getString(StringRes.menu_setting_notification_option_event_on), isChecked = this.isShowNotification, isShowIcon = false, isMove = this.isEventOnChangeable))

        val clientSettingManager1 = ClientSettingManager()
        clientSettingManager1.setView(this.eventOffItem!!, ClientSettingItem(EMMClient.context.getString(StringRes.menu_setting_notification_option_event_off), isChecked = this.isShowNotificationEventOff, isShowIcon = false, isMove = this.isEventOffChangeable))

        val clientSettingManager2 = ClientSettingManager()
        clientSettingManager2.setView(this.notificationOngoingItem!!, ClientSettingItem(EMMClient.context.getString(StringRes.menu_setting_notification_option_on_going), isChecked = this.isNotificationOngoing, isShowIcon = false, isMove = this.isNotificationOngoingChangeable))
    }

    /**
     * 화면잠금 핑거프린트 설정
     */
    private fun setScreenLockFingerPrint() {
        // Switching off only clears the preference. Switching on goes through FingerPrintActivity,
        // and the row is redrawn in onActivityResult only if that activity returns RESULT_OK.
        val useFingerPrint = PreferenceStore.getBoolean("IS_USE_FINGER_PRINT")
        if (useFingerPrint) {
            PreferenceStore.putBoolean("IS_USE_FINGER_PRINT", false)
        } else {
            val intent = Intent(activity, FingerPrintActivity::class.java)
            intent.putExtra("AFTER_FINISH_CALLING_ACTIVITY", USE_FINGER_PRINT)
            startActivityForResult(intent, USE_FINGER_PRINT)
        }
    }

    /**
     * 화면잠금 관련 설정 항목 Setting
     */
    private fun setScreenLockList() {
        // The whole section hides when the host EMMClientActivity reports screen lock disabled.
        // Otherwise the password row always shows, and the fingerprint row shows only when
        // FingerprintSupport is available, with the stored preference passed as its third
        // argument.
        val useFingerPrint = PreferenceStore.getBoolean("IS_USE_FINGER_PRINT")
        val screenLockEnable = (activity as EMMClientActivity).isScreenLockEnable()

         if(!screenLockEnable) {
            this.screenLockPasswordChange?.visibility = View.GONE
            this.screenLockFingerPrint?.visibility = View.GONE
            this.screenLockTitle?.visibility = View.GONE

         } else {

            this.screenLockTitle?.visibility = View.VISIBLE
            this.screenLockPasswordChange?.visibility = View.VISIBLE

            val clientSettingManager = ClientSettingManager()
            clientSettingManager.setView(screenLockPasswordChange!!,
                                               ClientSettingItem(EMMClient.context.getString(StringRes.menu_setting_screen_lock_password)))

               
            if (FingerprintSupport.isAvailable()) {
                 this.screenLockFingerPrint?.visibility = View.VISIBLE

                 val clientSettingManager = ClientSettingManager()
                 clientSettingManager.setView(screenLockFingerPrint!!,
                                              ClientSettingItem(
                                                  EMMClient.context.getString(StringRes.menu_setting_fingerprint),
                                                    EMMClient.context.getString(StringRes.menu_setting_fingerprint_detail),
                                                    useFingerPrint,
                                                    false
                                               ))
            } else {
                this.screenLockFingerPrint?.visibility = View.GONE
            }

        }
    }

    /**
     * View 매핑
     * @param mainLayout 메인 Layout
     */
    private fun setView(mainLayout: View) {
        // Looks up every row, registers this fragment as its click and touch listener, and applies
        // the visibility rules that depend only on container mode and Knox configuration. Runs
        // once per view inflation.
        this.screenLockTitle = mainLayout.findViewById(IdRes.setting_screen_lock_title)
        this.accountTitle = mainLayout.findViewById(IdRes.setting_account_title)

                // findViewById with ?.let leaves the field null, without registering listeners,
                // when the id is missing from the layout.
                this.eventOnItem = mainLayout.findViewById<View>(IdRes.setting_notification_event_on)?.let { view ->
                       view.setOnClickListener(this)
                       view.setOnTouchListener(this)
                       view }

                this.eventOffItem = mainLayout.findViewById<View>(IdRes.setting_notification_event_off)?.let { view ->
                    view.setOnClickListener(this)
                    view.setOnTouchListener(this)
                   view }

                this.notificationOngoingItem = mainLayout.findViewById<View>(IdRes.setting_notification_ongoing)?.let { view ->
                   view.setOnClickListener(this)
                   view.setOnTouchListener(this)
                   view }

                this.screenLockFingerPrint = mainLayout.findViewById<View>(IdRes.setting_screen_lock_finger_print)?.let { view ->
                   view.setOnClickListener(this)
                   view.setOnTouchListener(this)
                   view }

                this.screenLockPasswordChange = mainLayout.findViewById<View>(IdRes.setting_screen_lock_password_change)?.let { view ->
                   view.setOnClickListener(this)
                   view.setOnTouchListener(this)
                   view }

                this.accountOfflineUnenrollment = mainLayout.findViewById<View>(IdRes.setting_account_offline_unenrollment)?.let { view ->
                   view.setOnClickListener(this)
                   view.setOnTouchListener(this)
                   view }

        this.accountSelfUnenrollment = mainLayout.findViewById<View>(IdRes.setting_account_self_unenrollment)?.let { view ->
                   view.setOnClickListener(this)
                   view.setOnTouchListener(this)
                   view }

        // The row and its title use the same condition written both ways. Both are visible only
        // outside container mode with KnoxConfigurationInfo enabled; for example, container mode
        // with Knox enabled hides both.
        val isSecureContainerEnabled = KnoxConfigurationInfo.get().isEnabled()
        this.userResetKnoxContainerPassword = mainLayout.findViewById<View>(IdRes.setting_reset_container_password)?.let{ view ->
                   view.setOnClickListener(this)
                   view.setOnTouchListener(this)
                   view.visibility = if (! AppInfoProvider.isContainerMode() && isSecureContainerEnabled) View.VISIBLE else View.GONE
                   view }

        mainLayout.findViewById<TextView>(IdRes.setting_reset_container_password_title).visibility = if (AppInfoProvider.isContainerMode() || !isSecureContainerEnabled) View.GONE else View.VISIBLE

        this.reApplyKspTitle = mainLayout.findViewById(IdRes.setting_ksp_title)
        this.reApplyKspConfiguration = mainLayout.findViewById<View>(IdRes.setting_ksp_configuration)?.let{ view ->
                   view.setOnClickListener(this)
                   view.setOnTouchListener(this)
                   view }

       // Hides the notification section in container mode. initMenu skips setNotificationList in
       // that mode, so these rows are never filled.
       if (AppInfoProvider.isContainerMode()) {
           mainLayout.findViewById<TextView>(IdRes.setting_notification_title).visibility = View.GONE
           eventOnItem!!.visibility = View.GONE
           eventOffItem!!.visibility = View.GONE
           notificationOngoingItem!!.visibility = View.GONE
       }

        // The try covers the cast to EMMClientSubActivity and the two lookups below. Any exception
        // is logged under "initView", leaving refreshPushToken and updateDevicePublicKey null.
        try {
            this.activity?.let { activity ->
                (activity as EMMClientSubActivity).actionBarTitleView?.let { titleView ->
                    // Counts taps on the title and reveals the hidden menu area once the count reaches 5
                    titleView.setOnClickListener {
                        // Once the count is 5 it stops rising, and every later tap just sets the
                        // hidden area visible again.
                        if (this.mRefreshPushTokenCnt == 5) {
                           val hiddenMenuArea = mainLayout.findViewById<LinearLayout>(IdRes.setting_hidden_menu_area)
                           hiddenMenuArea.visibility = View.VISIBLE
                        }else if (this.mRefreshPushTokenCnt < 5) {
                            this.mRefreshPushTokenCnt++
                        }
                    }
                }

                // These use let rather than ?.let. A missing id makes setOnClickListener throw,
                // and the catch below handles it.
                this.refreshPushToken = mainLayout.findViewById<View>(IdRes.setting_refresh_push_token).let { view ->
                                                  view.setOnClickListener(this)
                                                  view.setOnTouchListener(this)
                                                  view }

                this.updateDevicePublicKey = mainLayout.findViewById<View>(IdRes.setting_update_device_public_key).let { view ->
                                                  view.setOnClickListener(this)
                                                  view.setOnTouchListener(this)
                                                  view }
            }
        } catch (e: Exception) {
            AppLogger.error(ClientSettingFragment::class.java, "initView", Log.getStackTraceString(e))
        }

    }

    /**
     * 패스워드 dialog 보여줌
     */
    private fun showPasswordDialog() {
        // The dialog is created once and reused on later opens, then shown under the tag
        // "PasswordPopup". Failures, for example after the state is saved, are only logged.
        try {
            if (this.passwordDialog == null) {
                // The OK button is routed to passwordDialogClickListener, which starts
                // authentication.
                this.passwordDialog = EMMPasswordDialogFragment().getInstance(passwordDialogClickListener, EMMDialogType.DIALOG_TYPE_TWO_BUTTON, this.getString(StringRes.setting_acc_registeracc), this.getString(StringRes.user_authenticate_popup_contents)) as EMMPasswordDialogFragment?
            }

            passwordDialog?.let {
                it.show(parentFragmentManager,  "PasswordPopup") }
        } catch (e: Exception) {
            AppLogger.error(ClientSettingFragment::class.java, "showPasswordDialog", Log.getStackTraceString(e))
        }
    }

    public override fun initializeViewModel() {
        // Scoped to this fragment, so the same ClientSettingViewModel survives configuration
        // changes for as long as the fragment does.
        viewModel = ViewModelProvider(this).get(ClientSettingViewModel::class.java)
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a RESULT_OK for the fingerprint request redraws the section. A cancel leaves
            // the preference and the rows unchanged.
            USE_FINGER_PRINT -> if (resultCode == Activity.RESULT_OK) {
                this.setScreenLockList()
            }
        }
    }

    /**
     * Reached through onTouch's callOnClick on ACTION_UP, as well as through direct clicks. The
     * view id picks the action.
     */
    public override fun onClick(v: View) {
        when (v.id) {
            IdRes.setting_notification_event_on -> {
                // Sends all three values with only event-on flipped. For example, with on true,
                // off false and ongoing true, the update carries false, false, true. The list is
                // then redrawn from storage.
                if(this.isEventOnChangeable) {
                    NotificationInventoryEntity().let {
                        it.setShowEventOnNotification(!isShowNotification)
                        it.setShowEventOffNotification(isShowNotificationEventOff)
                        it.setOngoingPolicyNotification(isNotificationOngoing)

                        ConfigurationService.updateNotificationSettings(it)}

                    this.setNotificationList()
                }
            }
            IdRes.setting_notification_event_off ->
                if(this.isEventOffChangeable) {
                  NotificationInventoryEntity().let {
                        it.setShowEventOnNotification(isShowNotification)
                        it.setShowEventOffNotification(!isShowNotificationEventOff)
                        it.setOngoingPolicyNotification(isNotificationOngoing)

                        ConfigurationService.updateNotificationSettings(it)}

                  this.setNotificationList()
                }
            IdRes.setting_notification_ongoing ->
                if(this.isNotificationOngoingChangeable) {
                   NotificationInventoryEntity().let {
                           it.setShowEventOnNotification(isShowNotification)
                           it.setShowEventOffNotification(isShowNotificationEventOff)
                           it.setOngoingPolicyNotification(!isNotificationOngoing)

                           ConfigurationService.updateNotificationSettings(it)
                   }

                   this.setNotificationList()
                }
            IdRes.setting_screen_lock_finger_print -> {
                  // Toggles or starts enrollment first, then redraws at once. The disable case
                  // shows immediately; the enable case waits for onActivityResult.
                  this.setScreenLockFingerPrint()
                  this.setScreenLockList()
               }
            IdRes.setting_screen_lock_password_change ->
                  (activity as EMMClientActivity?)?.moveChangeScreenLockPassword()

            IdRes.setting_account_offline_unenrollment ->
                 (activity as EMMClientActivity?)?.moveCloseService()
            IdRes.setting_account_self_unenrollment -> {
                 // Shows the two-button confirmation, whose OK sends the unenrollment request
                 // through dialogClickListener. Nothing happens when no fragment manager is
                 // available.
                 this.fragmentManager?.let { fragmentManager ->
                      EMMFragmentManager.showAlertDialogFragment(fragmentManager, EMMDialogType.DIALOG_TYPE_TWO_BUTTON,
                                              EMMClient.context.getString(StringRes.self_unenrollment_title),
                                              EMMClient.context.getString(StringRes.self_unenrollment_content),
                                              dialogClickListener
                                             )
                    }
            }

            IdRes.setting_reset_container_password -> this.showPasswordDialog()
            IdRes.setting_refresh_push_token -> {
               // The in-progress message is shown right after the request call, without waiting
               // for any outcome.
               ConfigurationService.refreshPushToken()
               MessageNotifier.show {
                   this.getString(StringRes.registering_push_service_in_process)
               }
            }
            IdRes.setting_update_device_public_key -> {

                // The enqueue runs inside a BackgroundTask labelled "Update Device Public Key",
                // and the message below appears immediately rather than after completion.
                BackgroundTask {
                    InventoryService.getInstance().enqueue(UpdateDevicePublicKeyCommandEntity())
                }.execute("Update Device Public Key")
                  MessageNotifier.show {
                      this.getString(StringRes.updating_device_public_key_in_progress)
                  }
            }

            IdRes.setting_ksp_configuration -> {
                val fragmentManager: FragmentManager? = this.fragmentManager
                fragmentManager?.let { fragmentManager ->
                    val isExpired = ServiceProvisionChecker.isLicenseExpired()
                    if (isExpired) {
                        val context = EMMClient.context
                        val dialogType = EMMDialogType.DIALOG_TYPE_ONE_BUTTON
                        val title = context.getString(StringRes.service_provision_license_expired_title)
                        val message = context.getString(StringRes.service_provision_license_expired)

                        EMMFragmentManager.showAlertDialogFragment(fragmentManager, dialogType, title, message,
                            { view -> EMMFragmentManager.hideDialogFragment()
                            }, false)
                    } else {
                        val dialogType = EMMDialogType.DIALOG_TYPE_TWO_BUTTON
                        val context = EMMClient.context
                        val title = context.getString(StringRes.reapply_ksp_configuration_title)
                        val message = context.getString(StringRes.reapply_ksp_configuration_message)
                        EMMFragmentManager.showAlertDialogFragment(fragmentManager, dialogType, title, message, kspDialogClickListener)
                    }
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val mainLayout = inflater.inflate(LayoutRes.fragment_client_setting, container, false)

        // Only wires the views here; the rows are filled later, in onResume, through initMenu.
        this.setView(mainLayout)

        return mainLayout
    }

    public override fun onPause() {
        super.onPause()
        // Stops listening while paused. Broadcasts sent meanwhile are missed, and the initMenu
        // call in onResume redraws the rows instead.
        LocalBroadcastManager.getInstance(EMMClient.context).unregisterReceiver(eventReceiver)
    }

    public override fun onResume() {
        super.onResume()
        // Redraws first, then registers for CANNOT_UNENROLL and CLIENT_EVENT on the app-wide
        // LocalBroadcastManager, matching the unregister in onPause.
        this.initMenu()

        val intentFilter = IntentFilter("com.lansabex.emm.emmagent.intent.action.CANNOT_UNENROLL")
        intentFilter.addAction("com.lansabex.emm.client.intent.action.CLIENT_EVENT")
        LocalBroadcastManager.getInstance(EMMClient.context).registerReceiver(eventReceiver, intentFilter)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        this.context?.let { context ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.setBackgroundColor(ContextCompat.getColor(context,Colors.background_9))
                MotionEvent.ACTION_UP -> {
                    v.callOnClick()
                    v.setBackgroundColor(ContextCompat.getColor(context,Colors.transparent))
                }
                MotionEvent.ACTION_CANCEL -> v.setBackgroundColor(ContextCompat.getColor(context,Colors.transparent))
            }
          }

        return true
    }

      init {
        // Starting at 1 rather than 0 is why the fifth title tap, not the sixth, reveals the
        // hidden menu area.
        this.mRefreshPushTokenCnt = 1
      }
}
