package support

/**
 * The client's numbered account states. Nothing in the program stores one, so none is found
 * (the numbered codes are the code's hidden form: decoded nowhere).
 */
object StateHolder {
    @JvmStatic val instance: StateHolder get() = this

    interface State {
        fun status(): Int
    }

    fun state(code: Int): State? = null
}
