package Wc

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import com.lansabex.emm.client.R

/** Binds the layout activity_enroll_privacy_policy: the policy's web view and the agree button. */
class ActivityEnrollPrivacyPolicyBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    val webView: WebView = root.findViewById(R.id.web_view)

    fun setClickListener(listener: View.OnClickListener?) = root.findViewById<View>(R.id.button_agree).setOnClickListener(listener)

    fun setOwner(owner: LifecycleOwner?) = setLifecycleOwner(owner)
}
