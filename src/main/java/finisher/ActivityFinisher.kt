package finisher

import logging.AppLogger

/** Records why an agent screen closes; the screen finishes itself. */
object ActivityFinisher {
    @JvmStatic
    fun finish(reason: ActivityFinishReason) = AppLogger.info(ActivityFinisher::class.java, "finish", reason)
}
