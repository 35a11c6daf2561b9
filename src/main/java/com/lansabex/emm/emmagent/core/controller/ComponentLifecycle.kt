package com.lansabex.emm.emmagent.core.controller

import android.content.Context

/** Starts the agent when one of its components is created, with the component's start code. */
object ComponentLifecycle {
    @JvmStatic
    fun onCreated(context: Context, kind: ComponentKind) {
        AgentController.start(context, kind.code)
    }
}
