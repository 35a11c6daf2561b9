package loginmodel

/** Signs in to the server that the lookup named ("host:port") for [tenantId]. */
class EmmUrlResultHandler(private val viewModel: EmmLoginViewModel, private val tenantId: String) {
    fun invoke(emmUrl: String) {
        viewModel.loginWithServer(emmUrl.substringBeforeLast(':'), emmUrl.substringAfterLast(':'), tenantId)
    }
}
