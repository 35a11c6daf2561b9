/*
 * Shows the agreement screen by binding the view_eula layout to an EulaListener and styling the
 * accept button from buttonEnabled. A stored privacy policy, if any, is rendered as HTML in the
 * bound WebView. The stored region name then decides whether the privacy view stays and whether
 * the accept button is forced on. All inputs come from PreferenceStore during onCreate.
 */
package com.lansabex.emm.client.ui.view.activity.authentication

import eula.EulaListener
import eula.EulaWebViewClient
import logging.AppLogger
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import n.EmmBaseActivity
import com.lansabex.emm.client.R
import vj.StringComparators
import databinding.EulaBinding
import viewbinding.ViewBinder
import AGENT.preference.PreferenceStore

@StabilityInferred(parameters = 0)
class EulaActivity : EmmBaseActivity() {
    private lateinit var binding: EulaBinding
    private var buttonEnabled: Boolean = false
    private var logoView: ImageView? = null
    private var privacyPolicyRegionName: String? = null
    val listener = EulaListener(this)

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eulaBinding: EulaBinding = ViewBinder.bind(this, R.layout.view_eula)
        eulaBinding.setListener(listener)
        eulaBinding.setLifecycleOwner(this)
        logoView = eulaBinding.logoView
        binding = eulaBinding
        // buttonAccept is nullable in the binding, so styling is skipped without it; background,
        // text colour and isEnabled are set together so the look matches whether taps are
        // accepted.
        eulaBinding.buttonAccept?.apply {
            if (buttonEnabled) {
                background = getDrawable(R.drawable.led_btn_eula_accept)
                setTextColor(getColor(R.color.eula_btn_text_enabled_color))
            } else {
                background = getDrawable(R.drawable.led_btn_eula_accept_disable)
                setTextColor(getColor(R.color.eula_btn_text_disabled_color))
            }
            isEnabled = buttonEnabled
        }
        val ppContent = PreferenceStore.getString("PRIVACY_POLICY")
        // An empty stored policy leaves the WebView untouched, with nothing loaded.
        if (ppContent.isNotEmpty()) {
            AppLogger.debug(
                EulaActivity::class.java,
                "onCreate",
                "show pp"
            )
            val webView: WebView = binding.webView
            webView.settings.javaScriptEnabled = true
            try {
                // The policy is inline HTML, not a URL, so it loads from the string with no base
                // or history URL; an exception is only logged and the screen still opens.
                webView.loadDataWithBaseURL(null, ppContent, "text/html", "UTF-8", null)
                webView.webViewClient = EulaWebViewClient()
            } catch (e: Exception) {
                AppLogger.error(
                    webView::class.java,
                    "loadUrl",
                    "Failed to load url\n" + Log.getStackTraceString(e)
                )
            }
        }
        privacyPolicyRegionName = PreferenceStore.getString("PRIVACY_POLICY_REGION_NAME")
        if (StringComparators.areEqual(privacyPolicyRegionName, "GDPR")
            || StringComparators.areEqual(privacyPolicyRegionName, "LGPD")
            || StringComparators.areEqual(privacyPolicyRegionName, "KVKK")
        ) {
            // For these region names the privacy view is hidden and the button enabled, overriding
            // the disabled style chosen from buttonEnabled above.
            binding.privacyView.visibility = View.GONE
            binding.buttonAccept?.apply {
                background = getDrawable(R.drawable.led_btn_eula_accept)
                setTextColor(getColor(R.color.eula_btn_text_enabled_color))
                isEnabled = true
            }
        }
    }

    
    override fun onDestroy() {
        AppLogger.debug(
            EulaActivity::class.java,
            "onDestroy",
            ""
        )
        super.onDestroy()
    }

    
    override fun onSaveInstanceState(outState: Bundle) {
        AppLogger.debug(
            EulaActivity::class.java,
            "onSaveInstanceState",
            "onSaveInstanceState"
        )
        // The preference is read again at save time, so the bundle holds whatever policy text is
        // stored then.
        outState.putString("PRIVACY_POLICY", PreferenceStore.getString("PRIVACY_POLICY"))
        super.onSaveInstanceState(outState)
    }


    companion object
}
