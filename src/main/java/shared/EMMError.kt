package shared

import io.reactivex.internal.functions.ObjectHelper

/** Argument checks of the event streams. */
object EMMError {
    /** [value] if positive; else IllegalArgumentException naming [name]. */
    @JvmStatic
    fun verifyPositive(value: Int, name: String): Int = ObjectHelper.verifyPositive(value, name)
}
