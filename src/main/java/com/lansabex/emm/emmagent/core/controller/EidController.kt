package com.lansabex.emm.emmagent.core.controller

import esim.EidStatus
import logging.AppLogger

/** Hands the result of an eSIM EID request to the listener that waits for it. */
object EidController {
    fun interface EidListener {
        fun onGetEidListCompleted(status: EidStatus, eids: List<String>?)
    }

    /** Until a requester sets its own, results are only logged. */
    @JvmStatic
    var eidListener: EidListener = EidListener { status, eids ->
        AppLogger.info(EidController::class.java, "onGetEidListCompleted", "$status $eids")
    }
}
