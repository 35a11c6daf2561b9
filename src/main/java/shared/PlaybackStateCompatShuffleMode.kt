package shared

import android.app.Activity
import com.lansabex.emm.client.R

/** Binds the views of a screen's content view, which its base has set. */
object PlaybackStateCompatShuffleMode {
    @JvmStatic
    fun bindContentView(activity: Activity, layoutId: Int): Any = when (layoutId) {
        R.layout.activity_web_login -> WebLoginBinding(activity.findViewById(android.R.id.content))
        // the privacy policy screen names its layout by the number of another build, which finds no resource here
        2131427377 -> Wc.ActivityEnrollPrivacyPolicyBinding(null, activity.findViewById(android.R.id.content))
        else -> throw IllegalArgumentException("No binding for layout $layoutId")
    }

    /** Binds the content view that the screen's base has already set. */
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): Any = bindContentView(activity, layoutId)
}
