package com.lansabex.emm.client.core.common

/**
 * An error that a view model posts on its event bus for its screen: [code] names the operation,
 * [errorCode] the result, [message] the text to show.
 */
open class ErrorEvent(
    @JvmField val code: Int = 0,
    @JvmField val errorCode: Int = 0,
    @JvmField val message: String? = null,
    @JvmField val source: Any? = null
) {
    // called by HomeFragment, SupportFragment
    fun code(): Int = code

    fun resultCode(): Int = errorCode

    fun message(): String = message ?: ""

    // called by AboutFragment
    fun errorCode(): Int = errorCode

    fun errorMessage(): String? = message

    // called by InputScreenLockPasswordFragment: the failed attempts a lock error carries as its source
    fun getFailCount(): Int = source as? Int ?: 0

    // called by LoginBaseActivity
    /** The result code under the name the sign-in screen reads. */
    val reason: Int get() = errorCode

    /** The enrollment stage and the server's error code of an enrollment error (3002), when given. */
    var region: String? = null

    var extra: String? = null

    // called by WorkProfileLoginViewModel
    fun source(): Any? = source
}
