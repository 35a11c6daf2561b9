package com.lansabex.emm.emmagent.core.support

import android.app.NotificationManager
import AGENT.notification.NotificationUtils
import appcontext.ContextHolder

/**
 * Keeps the notification [id] showing the current title: [start] tells the listener it changed,
 * [update] posts it again. The logger arguments name the log entry of the caller.
 */
class ForegroundNotifier private constructor(private val id: Int) {
    fun interface Listener {
        fun onChanged(id: Int)
    }

    private var title: String? = null
    private var listener: Listener? = null

    fun prepare() = NotificationUtils.createForegroundNotification(ContextHolder.getContext())

    fun setTitle(title: String) {
        this.title = title
    }

    fun setListener(logger: Any?, listener: Listener) {
        this.listener = listener
    }

    fun start(logger: Any?) {
        listener?.onChanged(id)
    }

    fun update(logger: Any?) {
        val context = ContextHolder.getContext()
        context.getSystemService(NotificationManager::class.java).notify(id, NotificationUtils.createForegroundNotification(context, title))
    }

    companion object {
        @JvmStatic
        fun create(id: Int) = ForegroundNotifier(id)
    }
}
