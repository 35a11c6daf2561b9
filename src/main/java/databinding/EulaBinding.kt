package databinding

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.lansabex.emm.client.R
import eula.EulaListener

/** The views of layout view_eula; [setListener] joins the accept button to the listener. */
class EulaBinding(val root: View) {
    val webView: WebView = root.findViewById(R.id.web_view)
    val privacyView: View = root.findViewById(R.id.privacy_view)
    val buttonAccept: Button? = root.findViewById(R.id.button_accept)
    val logoView: ImageView? = root.findViewById(R.id.logo_view)
    private var lifecycleOwner: LifecycleOwner? = null

    fun setListener(listener: EulaListener) {
        buttonAccept?.setOnClickListener { listener.onAcceptClick(it) }
    }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }
}
