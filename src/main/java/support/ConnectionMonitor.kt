package support

import android.net.ConnectivityManager
import appcontext.ContextHolder

/** Whether the device has a network connection now. */
object ConnectionMonitor {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun currentState(): LinkState =
        if (ContextHolder.getContext().getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true) LinkState.READY
        else LinkState.NONE
}

enum class LinkState { READY, NONE }
