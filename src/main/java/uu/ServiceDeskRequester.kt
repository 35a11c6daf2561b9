package uu

/** Hidden call helper: runs nothing by its number and hands back the number it is given. */
object ServiceDeskRequester {
    @JvmStatic val instance: ServiceDeskRequester get() = this

    fun dispatch(code: Int): Any = code
}
