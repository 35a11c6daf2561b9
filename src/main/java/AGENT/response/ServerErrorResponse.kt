package AGENT.response

/** The routing server's reply for a tenant: a null [errorCode] is success and [serverUrl] is the tenant's server. */
class ServerErrorResponse(val errorCode: String?, val errorMessage: String?, val serverUrl: String?) {
    override fun toString(): String = "ServerErrorResponse(errorCode=$errorCode, errorMessage=$errorMessage, serverUrl=$serverUrl)"
}
