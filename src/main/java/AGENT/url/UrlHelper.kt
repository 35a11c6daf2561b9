package AGENT.url

import java.net.URI

/** Splits server urls into host and port and builds them back, handing a url it can't read to the caller's fallback. */
object UrlHelper {
    /** Host and port of [url]; without a port, 443 for https and 80 otherwise. */
    @JvmStatic
    fun parseOrElse(url: String, onInvalid: (Exception) -> Pair<String, String>): Pair<String, String> = try {
        val uri = URI(url)
        val host = uri.host ?: throw IllegalArgumentException("No host in $url")
        val port = if (uri.port != -1) uri.port else if (uri.scheme.equals("https", ignoreCase = true)) 443 else 80
        host to port.toString()
    } catch (e: Exception) {
        onInvalid(e)
    }

    /** "protocol://ip[:port]uriPath"; an [ip] that is not a plain host goes to the fallback. */
    @JvmStatic
    fun buildUrl(protocol: String, ip: String, port: String?, uriPath: String, onInvalidInput: (Exception) -> String): String = try {
        URI(protocol, null, ip, port?.toInt() ?: -1, uriPath, null, null)
            .also { require(it.host == ip) { "Not a host: $ip" } }.toString()
    } catch (e: Exception) {
        onInvalidInput(e)
    }
}
