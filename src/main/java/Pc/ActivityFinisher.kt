package Pc

import android.content.Intent
import android.widget.Toast
import appcontext.ContextHolder

/** Starts an activity from the application context (the intent carries FLAG_ACTIVITY_NEW_TASK), and shows short messages. */
object ActivityFinisher {
    @JvmStatic
    fun launch(intent: Intent) = ContextHolder.getContext().startActivity(intent)

    @JvmStatic
    fun sendIntent(intent: Intent) = launch(intent)

    /** Shows [text] in a toast for [duration] (a Toast length); the two leading numbers are not used. */
    @JvmStatic
    fun show(unused1: Int, unused2: Int, text: String, duration: Int) =
        Toast.makeText(ContextHolder.getContext(), text, duration).show()

    @JvmStatic
    fun showMessage(unused1: Int, unused2: Int, text: String, duration: Int) = show(unused1, unused2, text, duration)

    @JvmStatic
    fun finish(unused1: Int, unused2: Int, text: String, duration: Int) = show(unused1, unused2, text, duration)

    /** Shows the text of [resId] in a short toast. */
    @JvmStatic
    fun showMessage(resId: Int) = Toast.makeText(ContextHolder.getContext(), resId, Toast.LENGTH_SHORT).show()
}
