package support

/**
 * The parameters of the web sign-in page's address. Each is set by its numbered call
 * (code % [ModulusSeed.MODULUS], the case its reader names), in the order the sign-in fills them and read by name.
 */
class WebLoginParams {
    private val values = HashMap<Int, String?>()

    fun invoke(code: Int, value: String?) {
        values[code % ModulusSeed.MODULUS] = value
    }

    fun loginUrl() = values[25]
    fun clientId() = values[24]
    fun redirectUri() = values[16]
    fun responseType() = values[15]
    fun scope() = values[23]
    fun state() = values[21]
    fun nonce() = values[19]
    fun locale() = values[26]
    fun loginHint() = values[22]
    fun prompt() = values[20]
    fun domainHint() = values[27]
    fun viewType() = values[28]
    fun deviceInfo() = values[18]
    fun extra() = values[17]
}
