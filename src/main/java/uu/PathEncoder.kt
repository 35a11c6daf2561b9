package uu

/** The name on storage of a content's file: the agent keeps it under the name the server gave. */
object PathEncoder {
    @JvmStatic val instance: PathEncoder get() = this

    fun encode(fileName: String?): String = fileName.orEmpty()
}
