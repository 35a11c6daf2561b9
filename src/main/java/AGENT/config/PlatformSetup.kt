package AGENT.config

import android.os.Build

/** The platform the client was set up on, registered with [ClientConfig] when the client starts. */
class PlatformSetup {
    val sdkInt: Int = Build.VERSION.SDK_INT
    val manufacturer: String = Build.MANUFACTURER
}
