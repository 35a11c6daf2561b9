package AGENT.provision

/** Provisioning against the EMM server; [Params] names the server it talks to. */
class ServiceProvisionTask {
    class Params {
        private var serverHost = ""
        private var serverPort = ""

        fun setHost(host: String) { serverHost = host }

        fun setPort(port: String) { serverPort = port }
    }
}
