/*
 * Runs the screen where a user enters a four-part security code to unenroll the device. Four PIN
 * boxes each carry a text watcher that enables the submit button only when every box holds four
 * characters, and moves focus to the next box. Submitting posts a message to ActivityHandler,
 * which joins the boxes, shows progress and starts UnenrollThread in the background. Result
 * messages on the main-thread handler then clear the in-flight flag and update the button or the
 * error text. A local broadcast receiver finishes the screen once unenrollment completes; it is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.lansabex.emm.client.ui.view.activity.authentication

import auth.EditorActionListener
import auth.HideKeyboardRunnable
import auth.InfoClickListener
import auth.UnenrollThread
import helper.DialogHelper
import helper.KeyboardUtils as KeyboardHelper
import helper.ShowKeyboardRunnable
import logging.AppLogger
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.R
import com.lansabex.emm.client.core.common.ClientEditText
import com.lansabex.emm.client.ui.view.activity.ActivityUtils
import account.PasswordRepository
import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import device.DeviceInfoUtil
import permission.PermissionUtil
import strings.ResourceStrings
import java.lang.ref.WeakReference
import java.util.Locale

class CloseServiceActivity : ActivityUtils(R.layout.activity_close_service, ActivityUtils.ActionBarMode.BACK_BTN), View.OnClickListener {

    companion object {
        /**
         * True only for exactly four characters: "123" and "" give false, "1234" gives true.
         */
        private fun isValidPin(str: String): Boolean {
            return str.isNotEmpty() && str.length == 4
        }

        /**
         * Reads all four boxes on every call, so a change in any one box re-checks the whole code:
         * lengths 4, 4, 4, 3 give false and keep the button disabled.
         */
        private fun allPinsFilled(activity: CloseServiceActivity): Boolean {
            return isValidPin(activity.getInputText(activity.pinEdit1)) && isValidPin(activity.getInputText(activity.pinEdit2)) &&
                    isValidPin(activity.getInputText(activity.pinEdit3)) && isValidPin(activity.getInputText(activity.pinEdit4))
        }
    }

    private var pinEdit1: ClientEditText? = null
    private var pinEdit2: ClientEditText? = null
    private var pinEdit3: ClientEditText? = null
    private var pinEdit4: ClientEditText? = null
    private var submitButton: Button? = null
    private var errorView: TextView? = null
    /**
     * Set just before the background request starts and cleared by the 1021 and 1022 handler
     * branches; while it is true, a further submit only logs a warning.
     */
    private var unenrollRequested = false
    private var counter = 0
    private var userNameView: TextView? = null
    private var statusView: TextView? = null
    private var deviceView: TextView? = null
    private var infoView: TextView? = null
    /**
     * Holds the activity weakly and runs on the main looper, so UnenrollThread results can touch
     * views safely from its messages.
     */
    private val handler: ActivityHandler = ActivityHandler(this)
    /**
     * Attached to the fourth box in onCreate as its editor action listener.
     */
    private val editorActionListener: EditorActionListener = EditorActionListener(this)

    /**
     * Restyles and enables or disables the submit button from the state of all four boxes, then
     * moves focus to the second box once this one holds four characters.
     */
    private val pinWatcher1: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val applicationContext: Context = this@CloseServiceActivity.applicationContext
            val button = this@CloseServiceActivity.submitButton
            val pinsFilled = allPinsFilled(this@CloseServiceActivity)
            button?.let {
                if (pinsFilled) {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_enabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_enabled_text))
                } else {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_disabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_disabled_text))
                }
                it.isEnabled = pinsFilled
            }
            // Focus moves only when the length is exactly 4, so typing a fifth character does not
            // move it again.
            if (s != null && s.length == 4) {
                this@CloseServiceActivity.pinEdit2?.requestFocus()
            }
        }
    }

    /**
     * Same button handling as the first watcher; a complete second box moves focus to the third.
     */
    private val pinWatcher2: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val applicationContext: Context = this@CloseServiceActivity.applicationContext
            val button = this@CloseServiceActivity.submitButton
            val pinsFilled = allPinsFilled(this@CloseServiceActivity)
            button?.let {
                if (pinsFilled) {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_enabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_enabled_text))
                } else {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_disabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_disabled_text))
                }
                it.isEnabled = pinsFilled
            }
            if (s != null && s.length == 4) {
                this@CloseServiceActivity.pinEdit3?.requestFocus()
            }
        }
    }

    /**
     * Same button handling; a complete third box moves focus to the fourth.
     */
    private val pinWatcher3: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val applicationContext: Context = this@CloseServiceActivity.applicationContext
            val button = this@CloseServiceActivity.submitButton
            val pinsFilled = allPinsFilled(this@CloseServiceActivity)
            button?.let {
                if (pinsFilled) {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_enabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_enabled_text))
                } else {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_disabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_disabled_text))
                }
                it.isEnabled = pinsFilled
            }
            if (s != null && s.length == 4) {
                this@CloseServiceActivity.pinEdit4?.requestFocus()
            }
        }
    }

    /**
     * The last box has no box after it, so this watcher only updates the submit button.
     */
    private val pinWatcher4: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val applicationContext: Context = this@CloseServiceActivity.applicationContext
            val button = this@CloseServiceActivity.submitButton
            val pinsFilled = allPinsFilled(this@CloseServiceActivity)
            button?.let {
                if (pinsFilled) {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_enabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_enabled_text))
                } else {
                    it.background = applicationContext.getDrawable(R.drawable.bg_btn_disabled)
                    it.setTextColor(applicationContext.getColor(R.color.color_btn_disabled_text))
                }
                it.isEnabled = pinsFilled
            }
        }
    }

    /**
     * Finishes the screen when the agent's unenrolled broadcast arrives, whatever state the
     * request flag is in.
     */
    private val unenrollReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                // The intent filter already limits delivery to this action; the check also guards
                // against a null intent or action.
                if (it == "com.lansabex.emm.emmagent.intent.action.UNENROLLED") {
                    AppLogger.info(javaClass, "agentEventReceiver", "Unenrollment is finished.")
                    this@CloseServiceActivity.finish()
                }
            }
        }
    }

    // Applies the results of the unenrollment request on the main thread.
    class ActivityHandler(activity: CloseServiceActivity) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<CloseServiceActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            // If the activity has already been collected, the message is dropped.
            val activity = activityRef.get() ?: return
            AppLogger.debug(CloseServiceActivity::class.java, "handleMessage", "Mag : $msg is handled!")
            when (msg.what) {
                // Dismisses progress and clears the flag, then disables the button; the boxes keep
                // their text, so the button is enabled again only after the next edit runs a
                // watcher.
                1021 -> {
                    DialogHelper.dismissProgress()
                    activity.unenrollRequested = false
                    activity.submitButton?.let {
                        it.background = activity.getDrawable(R.drawable.bg_btn_disabled)
                        it.setTextColor(activity.getColor(R.color.color_btn_disabled_text))
                        it.isEnabled = false
                    }
                }
                // Dismisses progress, clears the flag, underlines all four boxes and shows the
                // error view with a message chosen from the return code.
                1022 -> {
                    DialogHelper.dismissProgress()
                    activity.unenrollRequested = false
                    activity.pinEdit1?.setUnderline(true)
                    activity.pinEdit2?.setUnderline(true)
                    activity.pinEdit3?.setUnderline(true)
                    activity.pinEdit4?.setUnderline(true)
                    activity.errorView?.visibility = View.VISIBLE
                    // The message object must be a String here, otherwise the cast throws on the
                    // main thread.
                    val returnCode = msg.obj as String
                    activity.errorView?.let {
                        // Only the exact code "NotEnrolled" selects the not-enrolled text; any
                        // other code gets the generic failure text.
                        it.text = if (returnCode == "NotEnrolled") {
                            ResourceStrings.getString(EMMClient.companion, R.string.msg_unenrollment_failed_not_enrolled, "getString(...)")
                        } else {
                            ResourceStrings.getString(EMMClient.companion, R.string.msg_unenrollment_failed, "getString(...)")
                        }
                    }
                }
                // Submit request: clears the underlines first, so an earlier error marking goes
                // away even when the request is rejected as a duplicate.
                1023 -> {
                    activity.pinEdit1?.setUnderline(false)
                    activity.pinEdit2?.setUnderline(false)
                    activity.pinEdit3?.setUnderline(false)
                    activity.pinEdit4?.setUnderline(false)
                    if (activity.unenrollRequested) {
                        AppLogger.warn(CloseServiceActivity::class.java, "requestUnEnrollment", "Requesting to unenroll has been duplicated.")
                    } else {
                        val button: View? = activity.submitButton
                        // Hides the soft keyboard using the submit button's window token; a
                        // NullPointerException is caught and logged rather than aborting the
                        // submit.
                        val inputMethodManager = activity.applicationContext.getSystemService("input_method") as InputMethodManager
                        try {
                            inputMethodManager.hideSoftInputFromWindow(button?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        } catch (e: NullPointerException) {
                            ErrorLogger.log(e, "getStackTraceString(...)", KeyboardHelper::class.java, "hideKeyboard")
                        }
                        activity.errorView?.visibility = View.GONE
                        DialogHelper.showProgress(DialogHelper, activity)
                        // Concatenates the boxes in order, so "1234", "5678", "9012", "3456" give
                        // "1234567890123456"; via the button, which is enabled only when all four
                        // boxes are complete, this is always 16 characters.
                        val unenrollCommand = activity.getInputText(activity.pinEdit1) + activity.getInputText(activity.pinEdit2) + activity.getInputText(activity.pinEdit3) + activity.getInputText(activity.pinEdit4)
                        // The flag is set before the thread starts, so a second 1023 message
                        // already queued behind this one is rejected.
                        activity.unenrollRequested = true
                        Thread(UnenrollThread(unenrollCommand, activity)).start()
                    }
                }
            }
        }
    }

    /**
     * Does not run the default back handling; it hides the keyboard at once and posts a second
     * step on the handler.
     */
    override fun onBackPressed() {
        val applicationContext = this.applicationContext
        val button: View? = this.submitButton
        val inputMethodManager = applicationContext.getSystemService("input_method") as InputMethodManager
        try {
            inputMethodManager.hideSoftInputFromWindow(button?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: NullPointerException) {
            ErrorLogger.log(e, "getStackTraceString(...)", KeyboardHelper::class.java, "hideKeyboard")
        }
        // Runs the second step 300 ms later on the main-thread handler.
        handler.postDelayed(HideKeyboardRunnable(this), 300L)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Goes through the handler rather than submitting directly, so the submit runs as a
            // main-thread message in order with the result messages.
            R.id.btn_submit -> handler.sendEmptyMessage(1023)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCustomView(getString(R.string.msg_deactivation_no_security_code))
        // The error view starts hidden and is shown only by the 1022 branch.
        val errorTextView = findViewById<TextView>(R.id.txt_err)
        this.errorView = errorTextView
        errorTextView?.visibility = View.GONE
        this.pinEdit1 = findViewById(R.id.pin_edit1)
        this.pinEdit2 = findViewById(R.id.pin_edit2)
        this.pinEdit3 = findViewById(R.id.pin_edit3)
        this.pinEdit4 = findViewById(R.id.pin_edit4)
        this.pinEdit1?.addTextChangedListener(this.pinWatcher1)
        this.pinEdit2?.addTextChangedListener(this.pinWatcher2)
        this.pinEdit3?.addTextChangedListener(this.pinWatcher3)
        this.pinEdit4?.addTextChangedListener(this.pinWatcher4)
        this.pinEdit4?.setOnEditorActionListener(this.editorActionListener)
        // Missing credentials give empty user id and device key strings instead of null.
        val passwordCredentials = PasswordRepository.getCredentials()
        val userId: String = passwordCredentials?.userId.orEmpty()
        val passwordCredentials2 = PasswordRepository.getCredentials()
        val deviceKey: String = passwordCredentials2?.deviceKey.orEmpty()
        val alias: String = PreferenceStore.getString("DEVICE_ALIAS")
        this.userNameView = findViewById(R.id.txt_usr)
        this.deviceView = findViewById(R.id.txt_dev)
        this.statusView = findViewById(R.id.txt_sta)
        this.infoView = findViewById(R.id.txt_device)
        this.userNameView?.text = userId
        // A non-empty alias is appended in parentheses, so key "ABC" with alias "Lab" shows "ABC
        // (Lab)"; an empty alias shows the key alone.
        this.deviceView?.text = if (alias != "") "$deviceKey ($alias)" else deviceKey
        // The status text depends only on whether the alias is empty.
        this.statusView?.text = if (alias == "") getString(R.string.notActivated) else getString(R.string.activated)
        // The device id, submit button wiring, info button and input restrictions are all set up
        // only when this permission is granted; otherwise submitButton stays null, the watchers
        // skip the button and there is no click path to submit.
        if (PermissionUtil.isGranted("android.permission.READ_PHONE_STATE")) {
            this.infoView?.text = DeviceInfoUtil.getDeviceId()
            this.submitButton = findViewById(R.id.btn_submit)
            this.submitButton?.setOnClickListener(this)
            val applicationContext = this.applicationContext
            // The button starts disabled until the watchers see four complete boxes.
            this.submitButton?.let {
                it.background = applicationContext.getDrawable(R.drawable.bg_btn_disabled)
                it.setTextColor(applicationContext.getColor(R.color.color_btn_disabled_text))
                it.isEnabled = false
            }
            val actionBar = this.supportActionBar
            actionBar?.customView?.findViewById<TextView>(R.id.info_button)?.setOnClickListener(InfoClickListener(this))
            PreferenceStore.getString("ALLOW_MODIFY_USER_ID_FIELD").run {
                // Locale.ENGLISH keeps the lowercase mapping independent of the device locale, so
                // "DISALLOW" matches on any locale.
                val lowerCase = lowercase(Locale.ENGLISH)
                if (lowerCase == "disallow") {
                    this@CloseServiceActivity.pinEdit1?.apply {
                        setDisableToolbarAndCMKey(true)
                        inputType = inputType or 144
                    }
                    this@CloseServiceActivity.pinEdit2?.apply {
                        setDisableToolbarAndCMKey(true)
                        inputType = inputType or 144
                    }
                    this@CloseServiceActivity.pinEdit3?.apply {
                        setDisableToolbarAndCMKey(true)
                        inputType = inputType or 144
                    }
                    this@CloseServiceActivity.pinEdit4?.apply {
                        setDisableToolbarAndCMKey(true)
                        inputType = inputType or 144
                    }
                }
            }
        }
        // Registered regardless of the permission branch; it is paired with the unregister in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.unenrollReceiver, IntentFilter("com.lansabex.emm.emmagent.intent.action.UNENROLLED"))
        this.pinEdit1?.run {
            try {
                // Posting queues the keyboard request on the first box's message queue, so it runs
                // after onCreate returns; a NullPointerException is only logged.
                post(ShowKeyboardRunnable(this, this@CloseServiceActivity))
            } catch (e: NullPointerException) {
                ErrorLogger.log(e, "getStackTraceString(...)", KeyboardHelper::class.java, "showKeyboard")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate, so a later unenrolled broadcast cannot
        // reach the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.unenrollReceiver)
    }
}
