package support

/** Finds the part of a site address that a saved pattern (a regular expression) matches. */
object SiteMatcher {
    @JvmStatic
    fun match(pattern: String, site: String): String? = Regex(pattern).find(site)?.value
}
