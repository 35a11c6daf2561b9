package AGENT.systemservice

import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import android.view.inputmethod.InputMethodManager
import appcontext.ContextHolder

/**
 * System services that the agent's functions use.
 */
object InputMethodHelper {
    @JvmStatic
    fun getLocationManager(): LocationManager =
        ContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @JvmStatic
    fun getNotificationManager(): NotificationManager =
        ContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmStatic
    fun getPackageName(): String = ContextHolder.getContext().packageName

    @JvmStatic
    fun getInputMethodManager(): InputMethodManager =
        ContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
