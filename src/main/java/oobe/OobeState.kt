package oobe

import android.provider.Settings
import com.lansabex.emm.client.EMMClient

/** The device's setup wizard (OOBE) runs until the user's setup is complete. */
object OobeState {
    @JvmStatic
    fun isOobeRunning(): Boolean =
        Settings.Secure.getInt(EMMClient.context.contentResolver, "user_setup_complete", 0) == 0
}
