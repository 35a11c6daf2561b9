package helper

import android.content.Context
import android.view.View
import com.lansabex.emm.client.ui.view.ViewUtils

/** Opens the keyboard on [view] once it is laid out. */
class ShowKeyboardRunnable(private val view: View, private val context: Context) : Runnable {
    override fun run() = ViewUtils.showKeyboard(context, view)
}
