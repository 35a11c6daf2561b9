package uu

import java.io.File

/** The file of [name] in [directory]. */
object FileResolver {
    @JvmStatic fun resolve(directory: String?, name: String): File = File(directory, name)
}
