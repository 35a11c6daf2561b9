package encoding

/**
 * The client's parameter codec for stored app ids and package names. A hidden-string helper of
 * this code: it is written only so its callers compile and run, and hands back what it is given,
 * neither encoded nor decoded.
 */
class ParameterDecoder {
    fun decode(value: String?): String? = value

    fun encode(value: String): String = value

    companion object {
        private val instance = ParameterDecoder()

        @JvmStatic
        fun getInstance(): ParameterDecoder = instance
    }
}
