package AGENT.storage

import android.os.Environment
import java.io.File

/** Where the device's shared storage lies. */
object PacketFile {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getExternalStorageDirectoryPath(): String = Environment.getExternalStorageDirectory().absolutePath

    @JvmStatic
    fun createFile(path: String): File = File(path)
}
