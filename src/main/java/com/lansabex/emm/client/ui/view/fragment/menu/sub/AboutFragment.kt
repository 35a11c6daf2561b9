package com.lansabex.emm.client.ui.view.fragment.menu.sub

import AGENT.config.ConfigurationService
import appcontext.ContextHolder as AppContextHolder
import AGENT.lock.ActivityRouter
import AGENT.lock.ScreenLockStatusManager
import AGENT.appinfo.AppInfoProvider
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes
import logging.AppLogger
import AGENT.common.BackgroundTaskRunner
import com.lansabex.emm.client.core.common.ErrorEvent
import com.lansabex.emm.client.core.common.SuccessEvent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.activity.home.EMMClientMainActivity
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMFragment
import com.lansabex.emm.client.ui.viewmodel.menu.AboutViewModel

/**
 * The type About fragment.
 */
class AboutFragment : AbstractEMMFragment(), View.OnClickListener {

    private var agentUpdateBadge: ImageView? = null
    private var agentVersionNameText: TextView? = null
    private var copyrightArea: LinearLayout? = null
    private var updateText: TextView? = null
    private var serviceUpdateButton: Button? = null
    private var privacyPolicy: TextView? = null
    /**
     * Looked up once, when the fragment is constructed; the non-null assertion throws if
     * ActivityRouter returns null. onResume reads its status on every resume.
     */
    private val screenLockStatusManager: ScreenLockStatusManager = ActivityRouter.getStatusManager(1)!!

    /**
     * Only error codes 4007 and 4010 are handled, and any other code is ignored. For 4010 the
     * progress spinner is dismissed and the event's message is shown in an error dialog.
     */
    override fun handleErrorEvent(errorEvent: ErrorEvent) {
        when (errorEvent.errorCode()) {
            4007 -> BackgroundTaskRunner.mainDispatcher.dispatch { errorEvent.errorMessage().orEmpty() }
            4010 -> {
                EMMFragmentManager.hideSpinProgressDialog()
                EMMFragmentManager.showErrorMessage(parentFragmentManager, errorEvent.errorMessage())
            }
        }
    }

    override fun handleSuccessEvent(event: SuccessEvent) {
        @Suppress("UNUSED_VARIABLE")
        val successEventCode = event.eventCode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_about, container, false)
        setView(view)
        return view
    }

    private fun setView(v: View) {
        agentUpdateBadge = v.findViewById(IdRes.version_up_badge_agent)
        // Hidden unconditionally, and nothing in this fragment shows it again.
        agentUpdateBadge!!.visibility = View.GONE

        agentVersionNameText = v.findViewById(IdRes.version_name_agent)
        // The view model must already be an AboutViewModel here or the cast throws. This initial
        // text is replaced in onResume by the version name from AppInfoProvider.
        agentVersionNameText!!.text = (viewModel as AboutViewModel).agentVersionCode

        copyrightArea = v.findViewById(IdRes.about_copyright)
        copyrightArea!!.visibility = View.VISIBLE

        val openSourceLicense: TextView = v.findViewById(IdRes.about_opensource_licenses)
        openSourceLicense.setOnClickListener(this)

        privacyPolicy = v.findViewById(IdRes.about_privacy_policy)
        privacyPolicy!!.setOnClickListener(this)

        serviceUpdateButton = v.findViewById(IdRes.about_update_button)
        // Forced visible, opaque and enabled on every inflation, whatever state the layout
        // declares. The block is skipped if the id is not found.
        serviceUpdateButton?.apply {
            setOnClickListener(this@AboutFragment)
            visibility = View.VISIBLE
            alpha = 1f
            isClickable = true
            isEnabled = true
        }

        updateText = v.findViewById(IdRes.about_update_notice)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this).get(AboutViewModel::class.java)
    }

    /**
     * Returns true when ConfigurationService reports packageName as restricted, after logging the
     * blocked action and showing a one-button guide dialog whose click only dismisses it.
     * Otherwise it returns false with no side effects, and the caller proceeds. Example: if
     * com.android.vending is restricted, tapping the update button shows this guide instead of the
     * update dialog.
     */
    private fun showAlertDialogAfterRestrictionCheck(packageName: String, log: String): Boolean {
        if (ConfigurationService.isPackageRestricted(packageName)) {
            AppLogger.log(AboutFragment::class.java,
                false, "setApplicationHidden-$packageName, Stopped $log")
            EMMFragmentManager.showAlertDialogFragment(
                parentFragmentManager,
                EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                EMMClient.clientContextHolder.appContext()
                    .getString(StringRes.alert_title_about_qr_code_with_enrollment),
                EMMClient.clientContextHolder.appContext().getString(StringRes.app_restrict_guide),
                View.OnClickListener { EMMFragmentManager.hideDialogFragment() },
                false
            )
            return true
        }
        return false
    }

    /**
     * Dispatches on view id. alert_dialog_cancel and alert_dialog_ok come from the update dialog
     * opened below, which takes this fragment as its listener: OK calls linkPlayStore and then
     * dismisses, while cancel only dismisses.
     */
    override fun onClick(v: View) {
        when (v.id) {
            IdRes.alert_dialog_cancel -> EMMFragmentManager.hideDialogFragment()
            IdRes.alert_dialog_ok -> {
                (viewModel as AboutViewModel).linkPlayStore()
                EMMFragmentManager.hideDialogFragment()
            }
            IdRes.about_update_button -> {
                if (!showAlertDialogAfterRestrictionCheck(
                        "com.android.vending",
                        "Move to PlayStore."
                    )
                ) {
                    EMMFragmentManager.showAlertDialogFragment(
                        parentFragmentManager,
                        EMMDialogType.DIALOG_TYPE_TWO_BUTTON,
                        getString(StringRes.launcher_update_title),
                        getString(StringRes.about_need_update_app),
                        this
                    )
                }
            }
            // Licenses are opened through the view model only when the WebView package is not
            // restricted.
            IdRes.about_opensource_licenses -> {
                if (!showAlertDialogAfterRestrictionCheck(
                        "com.google.android.webview",
                        "Move to Opensource Licenses."
                    )
                ) {
                    (viewModel as AboutViewModel).clickOpenSourceButton()
                }
            }
            // The privacy policy needs no restriction check and only shows a one-button dialog.
            IdRes.about_privacy_policy -> {
                EMMFragmentManager.showAlertDialogFragment(
                    parentFragmentManager,
                    EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                    getString(StringRes.eula_privacy_policy_title),
                    getString(StringRes.privacy_policy_about_popup_content),
                    View.OnClickListener { EMMFragmentManager.hideDialogFragment() },
                    true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Status 11 restarts EMMClientMainActivity with flags that clear the existing task. Any
        // other status refreshes the version text instead.
        if (11 == screenLockStatusManager.status) {
            val intent = Intent(
                AppContextHolder.context(), EMMClientMainActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            checkUpdate()
        }
    }

    private fun checkUpdate() {
        setVersionCode()
    }

    /**
     * Does nothing when the view has not been bound; otherwise it shows the version name of this
     * client's own package.
     */
    private fun setVersionCode() = agentVersionNameText?.apply {
        text = AppInfoProvider.getVersionName(EMMClient.clientContextHolder.appContext(),
            EMMClient.clientContextHolder.appContext().packageName)
    }
}
