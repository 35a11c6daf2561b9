package logging

/** A named log: each line goes to [AppLogger] under the name given to [create] and the step of [tag]. */
class Logger private constructor(private val name: String, private val step: String) {

    fun tag(step: String): Logger = Logger(name, step)

    fun info(message: String) = AppLogger.info(name, step, message)

    companion object {
        @JvmStatic
        fun create(name: String): Logger = Logger(name, "")
    }
}
