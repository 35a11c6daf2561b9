package AGENT.provision

import AGENT.response.ServerErrorResponse
import android.content.Context
import io.reactivex.Single
import loginmodel.EmmLoginViewModel

/** Provisioning against the EMM server; [Params] names the server it talks to. */
class ServiceProvisionTask {
    class Params {
        private var serverHost = ""
        private var serverPort = ""

        fun setHost(host: String) { serverHost = host }

        fun setPort(port: String) { serverPort = port }
    }

    // called by LoginBaseAbstractViewModel, FederatedAuthLoginViewModel
    constructor(context: Context)

    /** The EMM server of [tenantId] as the routing server at [routingUrl] names it ("host:port"). */
    fun fetchEmmUrl(routingUrl: String, tenantId: String): Single<ServerErrorResponse> =
        EmmLoginViewModel.EmmUrlProvider().getEmmUrl(routingUrl, tenantId).map { ServerErrorResponse(null, null, it) }
}
