package com.lansabex.emm.emmagent.core.controller

import android.content.Context

/**
 * Runs the agent's initialization off the caller's thread, as the foreground service does.
 */
class InitializeRunnable(private val initializer: Initializer, private val context: Context) : Runnable {

    fun interface Initializer {
        fun initialize(context: Context)
    }

    override fun run() = initializer.initialize(context)
}
