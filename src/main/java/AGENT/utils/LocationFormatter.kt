package AGENT.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Text of a location's accuracy and fix time for the agent's log.
 */
object LocationFormatter {
    /** A size in bytes, for the log. */
    @JvmStatic
    fun formatSize(size: Int): String = "$size bytes"

    @JvmStatic
    fun formatAccuracy(accuracy: Float): String = String.format(Locale.US, "%.1fm", accuracy)

    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))
}
