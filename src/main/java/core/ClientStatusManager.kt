package core

import com.lansabex.emm.client.EMMClient

/** The client's state as the client service reports it: 100 once the client is initialized, else 101. */
object ClientStatusManager {
    fun getStatus(): Int = if (EMMClient.isInitialized) 100 else 101
}
