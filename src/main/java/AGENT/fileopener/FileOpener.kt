package AGENT.fileopener

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import AGENT.file.FileUtil
import java.io.File
import java.util.Locale

/** Opens a file in the app that views its type, through the client's file provider. */
object FileOpener {
    private const val AUTHORITY = "com.lansabex.emm.cloud.knox.samsung.fileprovider"

    /** The path with its links and dots resolved. */
    @JvmStatic
    fun resolvePath(path: String): String = File(path).canonicalPath

    /** Throws when no app views the file's type. */
    @JvmStatic
    fun open(context: Context, file: File) {
        val extension = FileUtil.getExtension(file.name).lowercase(Locale.ENGLISH)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, AUTHORITY, file), type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
