package support

import org.json.JSONObject

/**
 * A reply of the device-management server to a client request: its status (9000: done), result
 * code and payload. [dispatch] hands a field out by the number its callers name it with.
 */
class ServerResponse(private val reply: JSONObject) {
    fun dispatch(code: Int): Any? = when (code) {
        186001 -> reply.optInt("Status")
        80601, 527001, 514601 -> reply.optInt("ResultCode")
        else -> null
    }

    fun dispatchCall(code: Int): Any? = dispatch(code - 161201 + 186001)

    /** The reply as JSON text. */
    fun body(): String = reply.toString()

    fun payload(): String? = reply.optString("Payload").ifEmpty { null }
}
