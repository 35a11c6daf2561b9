package common

import toast.ToastMessage

/** Shows [message] when run (posted to the main looper). */
class TextRunnable(private val message: ToastMessage) : Runnable {
    override fun run() = message.show()
}
