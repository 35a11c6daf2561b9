package AGENT.storage

import android.os.Environment

/** Where the device's shared storage lies. */
object PacketFile {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getExternalStorageDirectoryPath(): String = Environment.getExternalStorageDirectory().absolutePath
}
