package listener

import android.view.View

/** Takes every long click on the view it is set on, so no context menu or selection starts. */
class LongClickBlocker : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
