package AGENT.util

/** Null-safe string checks, handed on to commons-lang3. */
object StringUtils {
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = org.apache.commons.lang3.StringUtils.isEmpty(value)

    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean = org.apache.commons.lang3.StringUtils.equals(a, b)

    @JvmStatic
    fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = equals(a, b)
}
