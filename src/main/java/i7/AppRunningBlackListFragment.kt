package i7

import android.app.Fragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansabex.emm.emmagent.R

/** Tells the user that the app they opened may not run on this device (the package name is the activity's extra). */
@Suppress("DEPRECATION")
class AppRunningBlackListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val packageName = activity.intent.getStringExtra("com.lansabex.emm.emmagent.intent.extra.PACKAGE_NAME")
        return TextView(activity).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            text = listOfNotNull(getString(R.string.app_restrict_guide), packageName).joinToString("\n\n")
        }
    }
}
