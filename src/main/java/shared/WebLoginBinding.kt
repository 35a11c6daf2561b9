package shared

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.lansabex.emm.client.R

/** The views of the web sign-in screen (layout activity_web_login). */
class WebLoginBinding(root: View) {
    val webView: WebView = root.findViewById(R.id.web_view)
    val statusLayout: View = root.findViewById(R.id.layout_status)
    val statusText: TextView = root.findViewById(R.id.text_status)
    val progressView: View = root.findViewById(R.id.progress_view)
}
