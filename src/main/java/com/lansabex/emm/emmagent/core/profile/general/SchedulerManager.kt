package com.lansabex.emm.emmagent.core.profile.general

import android.os.Handler
import android.os.Looper
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.scheduler.EMMRegisterSchedulerEventListener
import com.lansabex.emm.emmagent.core.event.internal.scheduler.EMMSchedulerRaisedEventListener
import com.lansabex.emm.emmagent.core.support.DateTime

/**
 * The agent's schedulers: on each registration the services name the schedulers they need
 * (onRegisterSchedulerRequested); each is raised (onSchedulerRaised) when its start time comes.
 * A new registration replaces the pending ones.
 */
object SchedulerManager {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val token = Any()

    @JvmStatic
    fun registerSchedulers() {
        val list = ArrayList<SchedulerEntity>()
        EventDispatcher.proxy(EMMRegisterSchedulerEventListener::class.java).onRegisterSchedulerRequested(list)
        handler.removeCallbacksAndMessages(token)
        for (scheduler in list) {
            val delay = DateTime.parseLocal(scheduler.startTime).millis - DateTime.currentLocalTimestamp()
            handler.postDelayed({ EventDispatcher.proxy(EMMSchedulerRaisedEventListener::class.java).onSchedulerRaised(scheduler) },
                token, delay.coerceAtLeast(0))
        }
    }

    @JvmStatic
    fun refreshSchedule() = registerSchedulers()
}
