package binding

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Sets an activity's content from a data-binding layout and hands back the layout's binding. */
object BindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> bind(activity: Activity, layoutId: Int): T = DataBindingUtil.setContentView(activity, layoutId)
}
