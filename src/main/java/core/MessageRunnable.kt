package core

import shared.ToastHelper

/** Shows the text that [message] gives as a toast; posted to the main thread. */
class MessageRunnable(private val message: () -> String?) : Runnable {
    override fun run() {
        message()?.takeIf { it.isNotEmpty() }?.let { ToastHelper.show(it) }
    }
}
