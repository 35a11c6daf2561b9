package support

/** The request contexts that the web sign-in's events carry back to its screen. */
object EventScope {
    @JvmField val LOGIN = RequestContext("LOGIN")
}
