package AGENT.common

import shared.ToastHelper

/** A short notice on screen, its text given by [message]. */
object MessageNotifier {
    @JvmStatic
    fun show(message: () -> String) = ToastHelper.show(message())
}
