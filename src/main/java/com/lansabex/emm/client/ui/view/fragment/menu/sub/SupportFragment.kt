/*
 * Shows a support screen with a send-log row, service desk email and phone contacts, and a remote
 * support app row, all driven through ServiceDeskInfoViewModel. onCreate shows a spinner and asks
 * the view model for service desk info. Success event 5017, or most error events, then lead to
 * refreshView, which reads stored values from PreferenceStore, sets what is visible and hides the
 * spinner. Taps reach onClick and are forwarded to the view model, and results for log sending and
 * remote support install come back as events 1022 and 6001. Every view field is assigned in
 * setView during onCreateView, so the handlers rely on that having run first.
 */
package com.lansabex.emm.client.ui.view.fragment.menu.sub

import AGENT.preference.PreferenceStore
import AGENT.compat.ColorResolver
import AGENT.log.ErrorCodes.ErrorType
import AGENT.log.ErrorCodes.LogSource
import AGENT.appinfo.AppInfoProvider
import AGENT.mode.DeviceMode
import com.lansabex.emm.client.R.color as Colors
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.menu.ServiceDeskInfoViewModel

class SupportFragment : AbstractEMMFragment(), View.OnTouchListener, View.OnClickListener {

    /**
     * These lateinit views are assigned only in setView, and every handler and refreshView reads
     * them, so reaching one before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var qnaLayout: RelativeLayout
    private lateinit var emailText: TextView
    private lateinit var phoneText: TextView
    private lateinit var emailIcon: ImageView
    private lateinit var phoneIcon: ImageView
    private lateinit var remoteSupportLayout: RelativeLayout
    private lateinit var remoteSupportTitle: TextView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes.fragment_support, container, false)
        setView(view)
        return view
    }

    /**
     * Gives press feedback to the send-log and remote support rows: ACTION_DOWN tints the row,
     * ACTION_UP fires the click and clears the tint, and ACTION_CANCEL only clears it. Returning
     * true consumes every touch event, so the view's own touch click never runs and callOnClick on
     * ACTION_UP is how a tap on these rows reaches onClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.setBackgroundColor(ColorResolver.resolve(requireActivity(), Colors.background_9))
            }
            MotionEvent.ACTION_UP -> {
                v.callOnClick()
                v.setBackgroundColor(ColorResolver.resolve(requireActivity(), Colors.transparent))
            }
            MotionEvent.ACTION_CANCEL -> {
                v.setBackgroundColor(ColorResolver.resolve(requireActivity(), Colors.transparent))
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clientViewModel.onCreate()
        // This spinner is hidden later by refreshView or by a log-send result.
        EMMFragmentManager.showSpinProgressDialog(activity)
        (viewModel as ServiceDeskInfoViewModel).requestServiceDeskInfo()
    }

    override fun onResume() {
        super.onResume()
        // Passing 8 with no message reloads the remote support menu text on each resume and
        // re-enables the row unless the view model reports an install or update in progress.
        this.checkRemoteSupportAppInstall(8, null)
    }


    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(ServiceDeskInfoViewModel::class.java)
    }

    /**
     * Both the email and phone icons and their larger touch layouts map to the same view model
     * call, so either hit area works.
     */
    override fun onClick(v: View) {
        when (v.id) {
            IdRes.support_send_log -> {
                (viewModel as ServiceDeskInfoViewModel).clickSendLogMenu(parentFragmentManager, this)
            }
            IdRes.support_qna_email_icon_touch_layout -> {
                (viewModel as ServiceDeskInfoViewModel).clickServiceDeskEmailIcon()
            }
            IdRes.support_qna_email_icon -> {
                (viewModel as ServiceDeskInfoViewModel).clickServiceDeskEmailIcon()
            }
            IdRes.support_qna_phone_icon_touch_layout -> {
                (viewModel as ServiceDeskInfoViewModel).clickServiceDeskPhoneIcon()
            }
            IdRes.support_qna_phone_icon -> {
                (viewModel as ServiceDeskInfoViewModel).clickServiceDeskPhoneIcon()
            }
            // The row is disabled before the click while an install or update is under way, so
            // repeated taps are ignored. If clickRemoteSupportMenu returns false it is re-enabled
            // at once; otherwise it stays disabled until checkRemoteSupportAppInstall or
            // refreshView enables it.
            IdRes.support_remote_app_download_layout -> {
                if ((viewModel as ServiceDeskInfoViewModel).isInstallOrUpdateOfRemoteSupportApp()) {
                    v.isEnabled = false
                }
                if (!(viewModel as ServiceDeskInfoViewModel).clickRemoteSupportMenu()) {
                    v.isEnabled = true
                }
            }
            IdRes.alert_dialog_ok -> {
                EMMFragmentManager.hideDialogFragment()
                // The spinner shown here is hidden when the 1022 result arrives, as either a
                // success or an error event.
                EMMFragmentManager.showSpinProgressDialog(activity)
                (viewModel as ServiceDeskInfoViewModel).sendLog(LogSource.AGENT)
            }
            IdRes.alert_dialog_cancel -> {
                EMMFragmentManager.hideDialogFragment()
            }
        }
    }

    override fun handleSuccessEvent(event: SuccessEvent) {
        AppLogger.instance.logInfo(SupportFragment::class.java, "handleSuccessEvent", event.toString())
        // Codes other than the three listed are ignored on success.
        when (event.code()) {
            // remote support app install result
            6001 -> {
                this.checkRemoteSupportAppInstall(event.resultCode(), null)
            }

            // log send result
            1022 -> {
                BackgroundTaskRunner.getMainDispatcher().showMessage { getString(StringRes.setting_send_log_complete) }
                EMMFragmentManager.hideSpinProgressDialog()
            }

            5017 -> {
                refreshView()
            }
        }
    }

    /**
     * Unlike the success handler, every error code other than 6001 and 1022 falls through to
     * refreshView. A failed service desk request therefore still redraws from stored preferences
     * and hides the spinner.
     */
    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        AppLogger.instance.logError(SupportFragment::class.java, "handleErrorEvent", errorEvent.toString())
        when (errorEvent.code()) {
            // remote support app install result
            6001 -> {
                this.checkRemoteSupportAppInstall(errorEvent.resultCode(), errorEvent.message())
            }

            // log send result
            1022 -> {
                this.showLogSendResultMessage(errorEvent.message(), errorEvent.resultCode())
            }

            else -> {
                refreshView()
            }
        }
    }

    /**
     * Result codes other than 8 and 12 change nothing. With 12 the row is always re-enabled; with
     * 8 it is re-enabled only when isInstallOrUpdateOfRemoteSupportApp() is false. For example,
     * error 6001 with result 12 and a message refreshes the title, enables the row and logs the
     * message as a warning without showing it to the user.
     */
    private fun checkRemoteSupportAppInstall(resultCode: Int, resultMsg: String?) {
        if (resultCode == 8 || resultCode == 12) {
            remoteSupportTitle.text = (viewModel as ServiceDeskInfoViewModel).getRemoteSupportMenuText()
            if (resultCode == 12 || !(viewModel as ServiceDeskInfoViewModel).isInstallOrUpdateOfRemoteSupportApp()) {
                remoteSupportLayout.isEnabled = true
            }
            if (resultMsg != null) {
                AppLogger.instance.logWarning("Remote Support install failed : $resultMsg")
            }
        }
    }

    /**
     * The contact section is shown when at least one of email and phone is non-empty and the
     * device is neither restricted nor blocked. Each line is then hidden on its own when its value
     * is empty. For example, a stored email and an empty phone give a visible section with the
     * email line shown and the phone text and icon gone.
     */
    private fun refreshView() {
        val email = PreferenceStore.read("SERVICE_DESK_EMAIL")
        val phone = PreferenceStore.read("SERVICE_DESK_PHONE")
        val qnaVisibility: Int

        if ((email.isNotEmpty() || phone.isNotEmpty()) && !DeviceMode.isRestricted() && !DeviceMode.isBlocked()) {
            qnaVisibility = View.VISIBLE

            if (phone.isEmpty()) {
                phoneText.visibility = View.GONE
                phoneIcon.visibility = View.GONE
            } else {
                phoneText.visibility = View.VISIBLE
                phoneIcon.visibility = View.VISIBLE
                phoneText.text = phone
            }
            if (email.isEmpty()) {
                emailText.visibility = View.GONE
                emailIcon.visibility = View.GONE
            } else {
                emailText.visibility = View.VISIBLE
                emailIcon.visibility = View.VISIBLE
                emailText.text = email
            }
        } else {
            // When the whole section is hidden, the individual email and phone views keep whatever
            // state they had before.
            qnaVisibility = View.GONE
        }
        qnaLayout.visibility = qnaVisibility

        // 원격지원
        val remoteAppDownloadURL = PreferenceStore.read("REMOTE_SUPPORT_DOWNLOAD_URL")
        val remoteSupportVisibility: Int
        // The row is hidden when no download URL is stored or when AppInfoProvider.isUnsupported()
        // is true.
        if (remoteAppDownloadURL.isEmpty() || AppInfoProvider.isUnsupported()) {
            remoteSupportVisibility = View.GONE
        } else {
            remoteSupportVisibility = View.VISIBLE
        }
        remoteSupportLayout.visibility = remoteSupportVisibility
        // Enabled here regardless of install state, unlike the conditional enabling in
        // checkRemoteSupportAppInstall.
        remoteSupportLayout.isEnabled = true
        EMMFragmentManager.hideSpinProgressDialog()
    }

    private fun setView(view: View) {
        val sendLog = view.findViewById<RelativeLayout>(IdRes.support_send_log)
        sendLog.setOnClickListener(this)
        sendLog.setOnTouchListener(this)

        // For a restricted or blocked device the contact section and its divider are hidden up
        // front. refreshView later applies its own check, which also requires a stored email or
        // phone.
        if (DeviceMode.isRestricted() || DeviceMode.isBlocked()) {
            qnaLayout = view.findViewById<RelativeLayout>(IdRes.support_qna_layout)
            qnaLayout.visibility = View.GONE
            val divider = view.findViewById<View>(IdRes.support_qna_email_line)
            divider.visibility = View.GONE
        } else {
            qnaLayout = view.findViewById<RelativeLayout>(IdRes.support_qna_layout)
            qnaLayout.visibility = View.VISIBLE
        }
        emailText = view.findViewById<TextView>(IdRes.support_qna_email)
        emailIcon = view.findViewById<ImageView>(IdRes.support_qna_email_icon)
        phoneText = view.findViewById<TextView>(IdRes.support_qna_phone)
        phoneIcon = view.findViewById<ImageView>(IdRes.support_qna_phone_icon)
        emailIcon.setOnClickListener(this)
        phoneIcon.setOnClickListener(this)

        val emailIconTouch = view.findViewById<RelativeLayout>(IdRes.support_qna_email_icon_touch_layout)
        val phoneIconTouch = view.findViewById<RelativeLayout>(IdRes.support_qna_phone_icon_touch_layout)
        emailIconTouch.setOnClickListener(this)
        phoneIconTouch.setOnClickListener(this)


        remoteSupportLayout = view.findViewById<RelativeLayout>(IdRes.support_remote_app_download_layout)
        remoteSupportLayout.setOnClickListener(this)
        remoteSupportLayout.setOnTouchListener(this)
        // Starts visible and enabled until refreshView applies the download URL check.
        remoteSupportLayout.visibility = View.VISIBLE
        remoteSupportLayout.isEnabled = true
        remoteSupportTitle = view.findViewById<TextView>(IdRes.support_remote_app_download_title)
    }


    /**
     * errorMessage is matched against the ErrorType error code strings. The network-error and
     * no-data cases get their own text. Any other value gets the generic failure text plus a space
     * and the result code, so 3 gives "<fail text> 3", and a null code leaves only the trailing
     * space.
     */
    private fun showLogSendResultMessage(errorMessage: String, errorCode: Int? = null) {
        val message: String = when (errorMessage) {
            ErrorType.NETWORK_ERROR.errorCode -> {
                getString(StringRes.setting_acc_registeracc_network_fail)
            }

            ErrorType.NO_DATA_FOUND.errorCode -> {
                getString(StringRes.setting_send_log_fail_no_data)
            }

            else -> {
                getString(StringRes.setting_send_log_fail) + " " + (errorCode?.toString().orEmpty())
            }
        }
        BackgroundTaskRunner.getMainDispatcher().showMessage { message }
        EMMFragmentManager.hideSpinProgressDialog()
    }
}
