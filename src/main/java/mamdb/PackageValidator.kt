package mamdb

/** Checks stored package names before the client acts on them. */
object PackageValidator {
    private val PACKAGE_NAME = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+")

    /** Whether [packageName] has the form of an Android package name, e.g. "com.example.app". */
    @JvmStatic
    fun isValid(packageName: String?): Boolean = packageName != null && PACKAGE_NAME.matches(packageName)
}
