package auth

import android.app.Activity

/** Runs after back once the keyboard is hidden: closes the screen. */
class HideKeyboardRunnable(private val activity: Activity) : Runnable {
    override fun run() = activity.finish()
}
