package support

import android.webkit.CookieManager

/** The web sign-in's session (the WebView's cookies): numbered calls (code % [ModulusSeed.MODULUS]) 18 clears it, 12 tells whether any is left. */
object SessionControl {
    @JvmStatic
    fun call(code: Int): Any? = when (code % ModulusSeed.MODULUS) {
        18 -> CookieManager.getInstance().removeAllCookies(null)
        12 -> CookieManager.getInstance().hasCookies()
        else -> null
    }
}
