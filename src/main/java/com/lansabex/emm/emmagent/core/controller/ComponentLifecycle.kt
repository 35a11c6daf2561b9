package com.lansabex.emm.emmagent.core.controller

import android.content.Context
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.common.util.ThreadPools

/**
 * Starts the agent when one of its components is created, with the component's start code, and
 * runs its initialization off the main thread for the foreground service.
 */
object ComponentLifecycle {
    @JvmStatic
    fun onCreated(context: Context, kind: ComponentKind) {
        AgentController.start(context, kind.code)
    }

    @JvmStatic
    fun initialize() {
        ThreadPools.getInstance().execute("I", InitializeRunnable(AgentController.initializer, ContextHolder.getContext()))
    }
}
