package common

/**
 * Hidden-string helper: the code names the classes it calls by a key, an offset and a length in a
 * hidden name table, and keeps each method it resolved under a number in [cache]. The table is not
 * in the tree and nothing is decoded here, so [loadClass] finds no class.
 */
object ReflectionCache {
    @JvmField val cache = HashMap<Int, Any>()

    @JvmStatic
    fun loadClass(key: Char, offset: Int, length: Int): Any =
        throw ClassNotFoundException("hidden class name $offset+$length")

    // called by PolicyComplianceActivity: its methods and members, kept in the same cache
    @JvmField val methodCache = cache
    @JvmField val memberCache = cache
}
