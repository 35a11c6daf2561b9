/*
 * Shows a privacy policy stored as HTML in a WebView and closes once the user agrees. onCreate
 * calls setupViews first, then reads the policy from AppUpdateType. If no policy is stored, it
 * turns off applyLocktask and closes the screen. onResume closes the screen once an agreement date
 * is stored; otherwise it may pin the task when onNotificationInfoChanged and onLogSent allow it.
 * The agree click notifies EventHide's event notifier, unpins the task and finishes.
 */
package com.lansabex.emm.client.ui.view.activity.authentication

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import android.widget.Button
import com.lansabex.emm.client.R
import AGENT.preference.PreferenceStore as AppUpdateType
import shared.BaseActivity
import shared.EventHide
import shared.PlaybackStateCompatShuffleMode
import com.lansabex.emm.emmagent.core.data.service.general.inventory.agent.PrivacyPolicyAgreeInventoryEntity as getSpeedLimit
import Wc.ActivityEnrollPrivacyPolicyBinding as onLockTaskFinished
import yc.LockTaskAllowlist as onLogSent
import yc.LockTaskAllowlist as onNotificationInfoChanged
import logging.AppLogger as setSelectedTabIndicator
import org.apache.commons.lang3.StringUtils

/**
 * 개인정보 이용에 대한 동의 받는 화면
 */
class PrivacyPolicyAgreeActivity : BaseActivity(R.layout.activity_enroll_privacy_policy, BaseActivity.ToolbarMode.NO_ACTION_BAR) {
    /**
     * Set in setupViews, so any use before onCreate calls it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: onLockTaskFinished
    private var agreeButton: Button? = null
    private var regionName: String? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onCreate", "")
        super.onCreate(savedInstanceState)
        setupViews()
        // In lock task mode the screen is shown over the lock screen and asks for the keyguard to
        // be dismissed, so the policy can be read without unlocking first.
        if (onNotificationInfoChanged.isLockTaskMode()) {
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            setShowWhenLocked(true)
            keyguardManager.requestDismissKeyguard(this, null)
        }

        val privacyPolicyHTML = AppUpdateType.getString("PRIVACY_POLICY")
        // With no policy to show, applyLocktask is set to false and saved before finishing, and
        // the return skips the WebView setup.
        if (privacyPolicyHTML.isEmpty()) {
            setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onCreate", "empty pp")
            val pref = EventHide.getPreferenceManager().getPreference(getSpeedLimit::class.java)
            pref.applyLocktask = false
            EventHide.getPreferenceManager().putPreference(pref)
            finish()
            return
        }

        setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onCreate", "show pp")
        binding.run {
            webView.run {
                settings.javaScriptEnabled = true
                try {
                    // Both the base URL and the history URL are null, and the HTML is decoded as
                    // UTF-8. The client is set after loading starts, and an exception from either
                    // step is only logged, leaving the screen open.
                    loadDataWithBaseURL(null, privacyPolicyHTML, "text/html", "UTF-8", null)
                    webViewClient = PrivacyPolicyWebViewClient()
                } catch (e: Exception) {
                    setSelectedTabIndicator.error(PrivacyPolicyAgreeActivity::class.java, "loadUrl", "Failed to load url\n${Log.getStackTraceString(e)}")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onResume", "")
        // Only a non-null, non-empty agreement date closes the screen. For a null date,
        // null?.isEmpty() gives null, which is not false, so the lock task check runs.
        if (EventHide.getPreferenceManager().getPreference(getSpeedLimit::class.java).privacyPolicyAgreeDate?.isEmpty() == false) {
            setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onResume", "finish privacyPolicy")
            finish()
            return
        }
        // All three checks must pass, and the target check passes this activity's class name as a
        // literal string.
        if (onNotificationInfoChanged.isLockTaskPermitted() && onNotificationInfoChanged.isLockTaskMode() &&
            onLogSent.isLockTaskTarget("PrivacyPolicyAgreeActivity")) {
            setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onResume", "startLockTask")
            startLockTask()
        }
    }

    override fun onDestroy() {
        setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onDestroy", "")
        super.onDestroy()
    }

    /**
     * Back is ignored while in lock task mode, so the screen can only be closed through the agree
     * button or the other finish paths.
     */
    override fun onBackPressed() {
        if (!onNotificationInfoChanged.isLockTaskMode()) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onSaveInstanceState", "onSaveInstanceState")
        // The policy is copied from the store into the bundle under the same key, but onCreate in
        // this class reads it from the store again, not from savedInstanceState.
        outState.putString("PRIVACY_POLICY", AppUpdateType.getString("PRIVACY_POLICY"))
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * Inflates the layout into binding, wires the click listener and owner, and picks the agree
     * button label from the stored region name.
     */
    private fun setupViews() {
        binding = PlaybackStateCompatShuffleMode.setContentView(this, 2131427377) as onLockTaskFinished
        binding.setClickListener(clickListener)
        binding.setOwner(this)
        agreeButton = findViewById<Button>(R.id.button_agree)
        regionName = AppUpdateType.getString("PRIVACY_POLICY_REGION_NAME")
        if (StringUtils.equals(regionName, "") || StringUtils.equals(regionName, "") || StringUtils.equals(regionName, "")) {
          agreeButton?.text = getText(R.string.sign_up_activity_agree_all)
        } else {
          agreeButton?.text = getText(R.string.sign_up_activity_agree_to_privacy_policy)
        }
      }

      /**
       * Only clicks on R.id.button_agree are handled, and any other id does nothing.
       */
      private val clickListener = View.OnClickListener { view ->
            when(view?.id) {
                R.id.button_agree -> {
                    setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onClick", "Agree New PrivacyPolicy.")
                    EventHide.getEventNotifier().onPrivacyPolicyAgreeResultUpdated()
                    // Unpins only when lock task is permitted and active, without the target check
                    // used in onResume. The notifier is called before unpinning and finishing.
                    if (onNotificationInfoChanged.isLockTaskPermitted() && onNotificationInfoChanged.isLockTaskMode()) {
                        setSelectedTabIndicator.info(PrivacyPolicyAgreeActivity::class.java, "onClick", "stopLockTask")
                        stopLockTask()
                    }
                    finish()
                }
            }
        }
  }
