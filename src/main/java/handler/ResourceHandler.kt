package handler

import Pc.ActivityFinisher
import android.content.Context
import android.content.Intent
import appcontext.ContextHolder
import com.lansabex.emm.client.ui.view.activity.authentication.CloseServiceActivity
import com.lansabex.emm.emmagent.core.event.EventDispatcher
import com.lansabex.emm.emmagent.core.event.internal.agent.EMMReadyEventListener
import logging.AppLogger
import resource.ResourceType
import java.util.concurrent.CountDownLatch

/**
 * The agent's resource service's requests that need the user: the security code (the code that
 * closes the service, see UnenrollThread) is written on CloseServiceActivity; a request that opened
 * a screen through CommandActivity waits for its result, which CommandActivity hands the agent as
 * its ready event.
 */
object ResourceHandler {
    @JvmStatic
    fun showSecurityCode() {
        val context = ContextHolder.getContext()
        ActivityFinisher.launch(Intent(context, CloseServiceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Holds [service]'s request thread until the user has answered the screen opened for [type]. */
    @JvmStatic
    fun waitForResult(service: Context, type: ResourceType, data: Any?) {
        val answered = CountDownLatch(1)
        val listener = object : EMMReadyEventListener {
            override fun onReady() = answered.countDown()
        }
        EventDispatcher.register(listener)
        try {
            answered.await()
        } finally {
            EventDispatcher.unregister(listener)
        }
        AppLogger.info(service.javaClass, "waitForResult", "$type answered, data: $data")
    }
}
