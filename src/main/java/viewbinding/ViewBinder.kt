package viewbinding

import android.app.Activity
import android.view.ViewGroup
import databinding.EulaBinding

/** Sets an activity's layout and hands back the binding of its views. */
object ViewBinder {
    @JvmStatic
    fun bind(activity: Activity, layoutId: Int): EulaBinding {
        activity.setContentView(layoutId)
        return EulaBinding((activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
    }
}
