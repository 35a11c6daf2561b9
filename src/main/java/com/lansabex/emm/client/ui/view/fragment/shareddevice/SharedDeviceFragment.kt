/*
 * Runs a shared-device check-in screen with user id and password fields, a login button and three
 * shortcut buttons that open other activities. onCreateView binds the views, watches the root
 * view's layout to detect the soft keyboard, starts lock task mode when the device is not already
 * locked, and registers a local receiver that starts it again on a staging-user lock-task change.
 * A check-in starts from the login button or the password field's Done action. Validation copies
 * the credentials into the shared HomeViewModel before onCheckInBtnClicked runs. Result codes come
 * back through handleSuccessEvent, which shows or hides the spinner and clears the credentials.
 */
package com.lansabex.emm.client.ui.view.fragment.shareddevice

import com.lansabex.emm.emmagent.core.locktask.LockTaskType
import shared.StagingType as UserType
import AGENT.op.isEqual
import AGENT.q9.LockTaskStatus
import logging.AppLogger
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent
import appcontext.ContextHolder as AppContextHolder
import AGENT.policy.AppPolicyChecker
import AGENT.mode.DeviceMode
import com.lansabex.emm.client.R
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import AGENT.hf.IntentLauncher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.core.common.ClientEditText
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.ViewUtils
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.activity.menu.sub.EMMClientSubActivity
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.HomeViewModel
import com.lansabex.emm.emmagent.kiosk.about.ui.KioskAboutMainActivity

/**
 * Implements the click and editor-action listener interfaces itself, so setView can register this
 * fragment directly on each button and on the password field.
 */
class SharedDeviceFragment : AbstractEMMFragment(doNotCallLifeCycleMethod = true),
    View.OnClickListener, TextView.OnEditorActionListener {

    //region Variables
    private var editUserId: ClientEditText? = null
    /**
     * Only this field gets the editor-action listener, so pressing Done in the user id field does
     * not start a check-in.
     */
    private var editPassword: ClientEditText? = null
    /**
     * Hidden at the start of every validation and shown only for the first empty field found.
     */
    private var textUserIdError: TextView? = null
    private var textPasswordError: TextView? = null

    /**
     * The login button and the three shortcut layouts are enabled and disabled together by
     * toggleAllButtons.
     */
    private var sharedDeviceLoginBtn: Button? = null
    private var sharedDeviceSettingBtn: ConstraintLayout? = null
    private var sharedDeviceServiceDeskBtn: ConstraintLayout? = null
    private var sharedDeviceDownloadConfigBtn: ConstraintLayout? = null
    private var sharedDeviceType: TextView? = null

    /**
     * Last keyboard state seen by the layout listener, so onKeyboardVisibilityChanged runs only
     * when the state changes, not on every layout pass.
     */
    private var isKeyboardShowing = false
    /**
     * Kept so onDestroyView can detach the same listener instance that setKeyboardListener
     * attached.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    //endregion

    //region Overrides
    override fun initializeViewModel() {
        // Reuse the activity's view model when available.
        viewModel = (activity as EMMClientMainActivity?)?.homeViewModel
            ?: ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Each branch first disables every button for 500 ms, so a quick double tap cannot start two
     * check-ins or open the same activity twice.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.shared_device_login_btn -> {
                blockMultiButtonClick()
                ViewUtils.hideKeyboard(requireActivity(), v)
                doCheckIn()
            }
            R.id.shared_device_setting_btn -> {
                blockMultiButtonClick()
                IntentLauncher.start(Intent(activity, KioskAboutMainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
            R.id.shared_device_service_desk_btn -> {
                blockMultiButtonClick()
                IntentLauncher.start(Intent(activity, EMMClientSubActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // This branch and the download-config branch build the same intent and differ
                    // only in the integer passed under EMMClientSubActivityKey.
                    putExtra(
                        "EMMClientSubActivityKey",
                        5
                    )
                    putExtra("GoToHomeKey", false)
                })
            }
            R.id.download_config_btn -> {
                blockMultiButtonClick()
                IntentLauncher.start(Intent(activity, EMMClientSubActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra(
                        "EMMClientSubActivityKey",
                        9
                    )
                    putExtra("GoToHomeKey", false)
                })
            }
            else -> {}
        }
    }

    /**
     * Only IME_ACTION_DONE triggers a check-in. Returning false leaves the event unconsumed, so
     * the default editor handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            ViewUtils.hideKeyboard(requireActivity(), v)
            doCheckIn()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view.
        val curView = inflater.inflate(R.layout.fragment_shared_device_view_pager, container, false)
        curView?.run {
            setView(this)
            // Views must be bound before the keyboard listener runs, because the listener changes
            // the visibility of the shortcut buttons.
            setKeyboardListener(this)

            // Lock task is started only when LockTaskStatus reports the device unlocked, which
            // avoids a second start call.
            if (!LockTaskStatus.isLocked) {
                startLockTaskMode("onCreateView")
            }
            // This registration is paired with the unregister call in onDestroy, not
            // onDestroyView.
            LocalBroadcastManager.getInstance(AppContextHolder.getContext())
                .registerReceiver(eventReceiver, IntentFilter().apply {
                    addAction("com.lansabex.emm.emmagent.intent.action.LOCK_TASK_INFO_CHANGED")
                })
        }

        return curView
    }

    override fun onResume() {
        super.onResume()
        // Stops lock task whenever the current device mode has it enabled, and then refreshes the
        // user-type label and the focus.
        if (DeviceMode.current.isLockTaskEnabled) {
            requireActivity().stopLockTask()
        }
        refreshUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener was added to the root view's observer, so it is removed through the
        // window's decor view and also through the fragment's own view.
        keyboardLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides a spinner that a pending check-in may still be showing.
        EMMFragmentManager.hideSpinProgressDialog()
        LocalBroadcastManager.getInstance(AppContextHolder.getContext())
            .unregisterReceiver(eventReceiver)
    }

    /**
     * Error events are ignored, so the screen stays as it is.
     */
    override fun handleErrorEvent(errorEvent: ErrorEvent) {
    }

    override fun handleSuccessEvent(event: SuccessEvent) {
        AppLogger.instance.info(this::class.java, "handleSuccessEvent", event.toString())

        // Code 1003 shows the spinner and code 8003 hides it and clears the credentials; any other
        // result code changes nothing.
        when (event.resultCode) {
            // Check-in requested.
            1003 -> {
                EMMFragmentManager.showSpinProgressDialog(context, false)
            }
            // Check-in done: clear the entered credentials.
            8003 -> {
                EMMFragmentManager.hideSpinProgressDialog()
                editUserId?.setText("")
                editPassword?.setText("")

                (viewModel as HomeViewModel).run {
                    val inputData = userInputData
                    inputData.userId = ""
                    inputData.password = ""

                    // Logged after clearing, so both values are expected to be empty.
                    val text = editUserId?.text.toString()
                    val userId = userInputData.userId
                    AppLogger.instance.info(
                        SharedDeviceFragment::class.java,
                        "handleSuccessEvent",
                        "userId=$text, userId=$userId"
                    )
                }
            }
        }
    }
    //endregion

    //region Private Methods
    private fun blockMultiButtonClick() {
        // Disables the buttons now and re-enables them 500 ms later on the main looper. A second
        // tap within that window reaches a disabled button and is dropped.
        toggleAllButtons(false)
        Handler(Looper.getMainLooper()).postDelayed({
            toggleAllButtons(true)
        }, 500)
    }

    /**
     * The spinner and the view-model call run only after validation has stored both values in
     * userInputData, which onCheckInBtnClicked is expected to read.
     */
    private fun doCheckIn() {
        if (getCheckInputData()) {
            EMMFragmentManager.showSpinProgressDialog(context, false)
            (viewModel as HomeViewModel).onCheckInBtnClicked()
        }
    }

    /**
     * Clears earlier error marks first, then checks the user id before the password, so at most
     * one error is shown. The check is emptiness only: a user id of three spaces passes.
     */
    private fun getCheckInputData(): Boolean {

        // Initialize.
        editUserId?.setError(false)
        editPassword?.setError(false)

        textUserIdError?.run {
            visibility = View.GONE
        }
        textPasswordError?.run {
            visibility = View.GONE
        }

        // Get check in input data.
        val userId = editUserId.getString()
        val password = editPassword.getString()

        // Check user id length.
        if (userId.isEmpty()) {
            AppLogger.instance.warn(this::class.java, "checkInputData", "UserId is empty.")
            editUserId?.run {
                setError(true)
                requestFocus()
            }
            textUserIdError?.run {
                visibility = View.VISIBLE
            }

            return false
        }

        // Check password length.
        if (password.isEmpty()) {
            AppLogger.instance.warn(this::class.java, "checkInputData", "Password is empty.")
            editPassword?.run {
                setError(true)
                requestFocus()
            }
            textPasswordError?.run {
                visibility = View.VISIBLE
            }

            return false
        }

        // Save user input data.
        (viewModel as HomeViewModel).run {
            userInputData.run {
                this.userId = userId
                this.password = password
            }
        }

        return true
    }

    /**
     * Only the three shortcut buttons are hidden while the keyboard is open; the login button
     * stays visible.
     */
    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (opened) {
            sharedDeviceSettingBtn?.visibility = View.GONE
            sharedDeviceServiceDeskBtn?.visibility = View.GONE
            sharedDeviceDownloadConfigBtn?.visibility = View.GONE
        } else {
            sharedDeviceSettingBtn?.visibility = View.VISIBLE
            sharedDeviceServiceDeskBtn?.visibility = View.VISIBLE
            sharedDeviceDownloadConfigBtn?.visibility = View.VISIBLE
        }
    }

    private fun refreshUI() {

        // A user type that is neither persistent nor temporary leaves the label empty.
        sharedDeviceType?.text = when {
            UserType.PERSISTENT == DeviceMode.current.userType -> {
                AppContextHolder.getContext().resources.getString(R.string.shared_device_layout_type_persistent)
            }
            UserType.TEMPORARY == DeviceMode.current.userType -> {
                AppContextHolder.getContext().resources.getString(R.string.shared_device_layout_type_temporary)
            }
            else -> {
                ""
            }
        }

        editUserId?.requestFocus()
    }

    private fun setKeyboardListener(view: View) {
        // Treats the keyboard as open when the root view's height minus the visible frame's bottom
        // is above 15% of that height. Example: with a height of 2000, a bottom of 1400 gives 600,
        // which is above 300, so the keyboard counts as open. A bottom of 1950 gives 50, so it
        // counts as closed.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {

            val rect = Rect()
            view.rootView?.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView?.height
            val keyboardHeight = screenHeight?.minus(rect.bottom)
            if (keyboardHeight != null && screenHeight != null) {
                if (keyboardHeight > (screenHeight * 0.15)) { // keyboard is opened
                    // Returns early when the state is unchanged, since global layout callbacks
                    // fire often.
                    if (isKeyboardShowing) {
                        return@OnGlobalLayoutListener
                    }

                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(true)
                } else { // keyboard is closed
                    if (!isKeyboardShowing) {
                        return@OnGlobalLayoutListener
                    }

                    isKeyboardShowing = false
                    onKeyboardVisibilityChanged(false)
                }
            }
        }
        keyboardLayoutListener = listener
        view.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    private fun setView(v: View) {

        editUserId = v.findViewById(R.id.shared_device_user_id_edit)
        // The password field's id is spelled "shard" in the layout, and so is the password error
        // text's id below.
        editPassword = v.findViewById<ClientEditText>(R.id.shard_device_password_edit).apply {
            setOnEditorActionListener(this@SharedDeviceFragment)
        }

        textUserIdError = v.findViewById(R.id.shared_device_user_id_error_text)
        textPasswordError = v.findViewById(R.id.shard_device_password_error_text)

        sharedDeviceLoginBtn = v.findViewById<Button?>(R.id.shared_device_login_btn)?.apply {
            setOnClickListener(this@SharedDeviceFragment)
        }

        sharedDeviceSettingBtn =
            v.findViewById<ConstraintLayout?>(R.id.shared_device_setting_btn)?.apply {
                setOnClickListener(this@SharedDeviceFragment)
            }

        sharedDeviceServiceDeskBtn =
            v.findViewById<ConstraintLayout?>(R.id.shared_device_service_desk_btn)?.apply {
                setOnClickListener(this@SharedDeviceFragment)
            }

        sharedDeviceDownloadConfigBtn =
            v.findViewById<ConstraintLayout?>(R.id.download_config_btn)?.apply {
                setOnClickListener(this@SharedDeviceFragment)
            }

        sharedDeviceType = v.findViewById(R.id.shared_device_type)
    }

    /**
     * Asks AppPolicyChecker first, passing the caller name for the log. Any exception is logged
     * and swallowed, so a failure cannot break view creation or the receiver. When the fragment
     * has no activity, nothing starts.
     */
    private fun startLockTaskMode(methodName: String) {
        try {
            if (AppPolicyChecker.canStartLockTask(methodName)) {
                AppLogger.instance.info(
                    this::class.java,
                    methodName,
                    "Lock Task Mode Start"
                )
                activity?.startLockTask()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Includes the login button, so a check-in cannot be triggered while the shortcuts are
     * blocked.
     */
    private fun toggleAllButtons(isEnable: Boolean) {
        sharedDeviceLoginBtn?.isEnabled = isEnable
        sharedDeviceSettingBtn?.isEnabled = isEnable
        sharedDeviceServiceDeskBtn?.isEnabled = isEnable
        sharedDeviceDownloadConfigBtn?.isEnabled = isEnable
    }

    //endregion

    // Text of the field, or an empty string when there is none.
    fun EditText?.getString(): String {
        // Returns an empty string for a null field or null text, which lets validation treat a
        // missing view as empty input.
        return this?.text?.toString() ?: ""
    }

    //region Inner Classes
    private val eventReceiver = object : BroadcastReceiver() {
        // Restarts lock task only when the action matches, the lock-task type extra equals
        // STAGING_USER's readable name, and the device is not already locked.
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.lansabex.emm.emmagent.intent.action.LOCK_TASK_INFO_CHANGED".isEqual(intent.action)
                && LockTaskType.STAGING_USER.readableName.isEqual(
                    intent.getStringExtra(
                        "com.lansabex.emm.emmagent.intent.extra.LOCK_TASK_TYPE"
                    )
                )
                && !LockTaskStatus.isLocked
            ) {
                startLockTaskMode("onReceive(ACTION_LOCK_TASK_INFO_CHANGED)")
            }
        }
    }
    //endregion
}
