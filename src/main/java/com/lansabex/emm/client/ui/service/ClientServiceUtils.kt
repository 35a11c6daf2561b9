/*
 * Turns user-entered or stored server URLs into host and port pairs and back into full URLs, and
 * reads stored preferences to pick a routing host and an enrollment type. Each parser tries
 * UrlHelper first and falls back to index-based string slicing only when the helper's error
 * callback runs. getServerParams normalizes its input before either path, and its fallback is
 * getOldServerParams. Nothing is kept between calls apart from PreferenceStore reads.
 */
package com.lansabex.emm.client.ui.service

import AGENT.url.UrlHelper
import AGENT.preference.PreferenceStore
import AGENT.provision.ServiceProvisionTask
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import logging.AppLogger
import android.util.Log

object ClientServiceUtils {

    private const val HTTPS_PROTOCOL_TEXT = "https"
    private const val HTTP_PROTOCOL_TEXT = "http"
    private const val HTTPS_TEXT = "$HTTPS_PROTOCOL_TEXT://"
    private const val HTTP_TEXT = "$HTTP_PROTOCOL_TEXT://"

    /**
     * An empty or null url leaves the Params at its defaults. Otherwise host and port come from
     * UrlHelper, or from the slicing fallback below when the helper reports an error.
     */
    fun parseTmsUrl(rawUrl: String?): ServiceProvisionTask.Params {
        return ServiceProvisionTask.Params().apply {
            if (rawUrl.isNullOrEmpty()) return@apply

            val (serverIp, serverPort) = UrlHelper.parseOrElse(rawUrl) {
                ErrorLogger.log(it)
                // Fallback parsing for urls the helper cannot handle.
                var tmsUrl = rawUrl
                if (tmsUrl.lastIndexOf("/tms") != -1) tmsUrl = tmsUrl.substring(0, tmsUrl.lastIndexOf("/tms"))
                try {
                    if (tmsUrl.lastIndexOf(":") == 5) tmsUrl += ":443/"
                    val ip = tmsUrl.substring(tmsUrl.indexOf("://") + "://".length, tmsUrl.lastIndexOf(":"))
                    val port = if (tmsUrl.endsWith("/")) {
                        tmsUrl.substring(tmsUrl.lastIndexOf(":") + 1, tmsUrl.lastIndexOf("/"))
                    } else {
                        tmsUrl.substring(tmsUrl.lastIndexOf(":") + 1, tmsUrl.length)
                    }
                    ip to port
                } catch (e: StringIndexOutOfBoundsException) {
                    AppLogger.error(ServiceProvisionTask::class.java, "handleRoutingResult", Log.getStackTraceString(e))
                    // The host is whatever follows "://", minus a trailing slash, and the port
                    // defaults to "443" even for http.
                    val ip = if (tmsUrl.endsWith("/")) {
                        tmsUrl.substring(tmsUrl.indexOf("://") + "://".length, tmsUrl.lastIndexOf("/"))
                    } else {
                        tmsUrl.substring(tmsUrl.lastIndexOf("://") + "://".length, tmsUrl.length)
                    }
                    ip to "443"
                }
            }
            setHost(serverIp)
            setPort(serverPort)
        }
    }

    /**
     * The port is read only when the url ends with "/", otherwise it stays empty.
     */
    fun getOldServerParams(
        url: String
    ): Pair<String, String> {
        var serverIP = ""
        var serverPort = ""
        try {
            serverIP = url.substring(
                url.indexOf("://") + "://".length,
                url.lastIndexOf(":")
            )
            if (url.endsWith("/")) {
                serverPort = url.substring(url.lastIndexOf(":") + 1, url.lastIndexOf("/"))
            }
            // Any port of three or more characters containing "80" collapses to "80", so "8080"
            // gives "80". The next check turns "8443" into "443".
            if (serverPort.length > 2 && serverPort.contains("80")) {
                serverPort = "80"
            }
            if (serverPort.length > 3 && serverPort.contains("443")) {
                serverPort = "443"
            }
            return serverIP to serverPort
        } catch (e: StringIndexOutOfBoundsException) {
            // With no port colon, the host is taken only if a trailing slash exists, and the port
            // follows the scheme.
            if (url.endsWith("/")) {
                serverIP = url.substring(
                    url.indexOf("://") + "://".length,
                    url.lastIndexOf("/")
                )
            }
            serverPort = "443"
            if (!url.startsWith("https://", ignoreCase = true)) serverPort = "80"
            return serverIP to serverPort
        }
    }

    /**
     * The first matching branch wins. A QA address also contains a pattern from the last branch,
     * so reordering changes results. No match returns null.
     */
    fun getCrsRoutingServerUrl(): String? {
        val url = PreferenceStore.getString("USER_INPUT_SERVER_IP")
        var crsRoutingUrl: String? = null
        when {
            url.let { it.contains("uat-emm.console.example") } -> crsRoutingUrl =
                "uat-crs.console.example"
            url.let { it.contains("stg.console.example") } -> crsRoutingUrl =
                "crs-stg.console.example"
            url.let { it.contains("qaemm.mdm-suite.example") } || url.let { it.contains("qaemm01.mdm-suite.example") } || url.let { it.contains("qaemm.console.example") } || url.let { it.contains("qaemm01.console.example") } -> crsRoutingUrl =
                "qacrs.console.example"
            url.let { it.contains("emm.mdm-suite.example") } || url.let { it.contains("emm01.mdm-suite.example") } || url.let { it.contains("devemm.stage.console.example") } || url.let { it.contains("devemm01.stage.console.example") } || url.let { it.contains("devemm.console.example") } || url.let { it.contains("devemm01.console.example") } -> crsRoutingUrl =
                "devcrs.stage.console.example"
            else -> {}
        }
        return crsRoutingUrl
    }

    /**
     * The stored enrollment flag takes priority. Otherwise the method is compared
     * case-insensitively, so "zerotouch" gives "ZT" and any other value gives "EMM".
     */
    fun getEnrollType(): String {
        return when {
            PreferenceStore.hasKey("KNOX_MOBILE_ENROLLMENT") -> {
                "KME"
            }
            else -> {
                val method = PreferenceStore.getString("PROVISIONING_METHOD")
                when (method.uppercase()) {
                    "ZT", "ZEROTOUCH" -> "ZT"
                    else -> "EMM"
                }
            }
        }
    }

    /**
     * Port "80" selects http and any other port selects https. The port itself is passed as null,
     * and the path is always "/emm".
     */
    fun getFullUrl(serverUrl: String, serverPort: String): String {
        if (serverUrl.isEmpty() || serverPort.isEmpty()) return ""

        return UrlHelper.buildUrl(
            protocol = if (serverPort == "80") HTTP_PROTOCOL_TEXT else HTTPS_PROTOCOL_TEXT,
            ip = serverUrl,
            port = null,
            uriPath = "/emm",
            onInvalidInput = {
                ErrorLogger.log(it)
                // Fallback building for urls the helper cannot handle.
                var address = serverUrl
                if (address.endsWith("/")) address = address.substring(0, address.lastIndexOf("/"))
                if (!address.endsWith("emm")) address+="/emm"
                if (serverPort == "80") HTTP_TEXT + address else HTTPS_TEXT + address
            }
        )
    }

    /**
     * Parse user-input url to server ip and port.
     * @param fullUrl user-input url.
     * @param whenUrlIsEmpty This function will be invoked when the url is empty.
     * */
    fun getServerParams(
        fullUrl: String?,
        whenUrlIsEmpty: () -> Unit
    ): Pair<String, String> {
        var serverIP = ""
        var serverPort = ""
        // An empty input runs the callback and returns two empty strings.
        if (fullUrl.isNullOrEmpty()) whenUrlIsEmpty()
        else {
            val url = fullUrl.trim {
                it <= ' '
            }.run {
                val newUrl = if (startsWith(HTTPS_TEXT, ignoreCase = true) || startsWith(HTTP_TEXT, ignoreCase = true)) this else HTTPS_TEXT + this
                if (newUrl.endsWith("/")) newUrl else "$newUrl/"
            }
            UrlHelper.parseOrElse(url) {
                ErrorLogger.log(it)
                // Fallback parsing for urls the helper cannot handle.
                getOldServerParams(url)
            }.also { (ip, port) ->
                serverIP = ip
                serverPort = port
            }
        }
        return serverIP to serverPort
    }

}
