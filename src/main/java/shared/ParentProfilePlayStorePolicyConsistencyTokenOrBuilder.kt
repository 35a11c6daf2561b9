package shared

import java.util.Locale

/** The language code the web sign-in page is shown in. */
object ParentProfilePlayStorePolicyConsistencyTokenOrBuilder {
    @JvmStatic
    fun getLanguage(locale: Locale?): String? = locale?.language?.ifEmpty { null }
}
