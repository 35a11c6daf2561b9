package shared

/** Reads a system property through android.os.SystemProperties; [default] when unset or unreadable. */
object SystemPropertyReader {
    @JvmStatic
    fun read(key: String, default: String?): String? = try {
        (Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String)
            .ifEmpty { default }
    } catch (e: ReflectiveOperationException) {
        default
    }
}
