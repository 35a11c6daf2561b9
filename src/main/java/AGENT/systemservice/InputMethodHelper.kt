package AGENT.systemservice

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
    fun getInputMethodManager(): InputMethodManager =
        ContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
