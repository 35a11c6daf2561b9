package shared

import appcontext.ContextHolder
import java.util.Locale

/** The locale the program's screens show. */
object AppLocale {
    @JvmStatic
    fun current(): Locale = ContextHolder.getContext().resources.configuration.locales[0]
}
