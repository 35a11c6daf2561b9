package support

/** Takes the web sign-in page's result (its JSON) as [LoginReceiver] hands it on. */
interface LoginListener {
    fun onMessage(message: String)
}
