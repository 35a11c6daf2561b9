package shared

/*
 * Hidden-string helpers of the sign-in view model (LoginViewModel): they decode nothing. The
 * decoders hand back the text they are given, the keys are 0.
 */

object AlphaKey { @JvmStatic fun value(): Int = 0 }

object BetaKey { @JvmStatic fun value(): Int = 0 }

object GammaKey { @JvmStatic fun value(): Int = 0 }

object DeltaKey { @JvmStatic fun value(): Int = 0 }

object EpsilonKey { @JvmStatic fun value(): Int = 0 }

object ZetaKey { @JvmStatic fun value(): Int = 0 }

object EtaKey { @JvmStatic fun value(): Int = 0 }

object ThetaKey { @JvmStatic fun value(): Int = 0 }

object StringShifter {
    @JvmStatic fun shift(text: String, key: Short): String = text

    @JvmStatic fun shiftBack(text: String, key: Short): String = text
}

object StringRotator { @JvmStatic fun rotate(text: String, key: Short): String = text }

object StringUnmasker { @JvmStatic fun unmask(text: String, key: Short, key2: Short): String = text }

object StringUnwrapper {
    @JvmStatic fun unwrap(text: String, key: Short, key2: Short): String = text

    @JvmStatic fun unfold(text: String, key: Short, key2: Short): String = text
}

object StringRestorer { @JvmStatic fun restore(text: String, key: Short, key2: Short): String = text }

object StringInflater { @JvmStatic fun inflate(text: String, key: Short, key2: Short): String = text }

/**
 * Hidden-string helper of the sign-in keys: it decodes and encodes nothing. The two keys are
 * joined as they are given, a key response's body is handed back undecoded as both keys, and no
 * login type is kept.
 */
object CredentialCodec {
    @JvmStatic val instance: CredentialCodec get() = this

    fun combine(accessKey: String, secretKey: String): String = accessKey + secretKey

    /** An empty [body] gives two empty keys and calls [onError]. */
    fun parseKeys(body: String?, onError: () -> Unit): Pair<String, String> {
        if (body.isNullOrEmpty()) {
            onError()
            return Pair("", "")
        }
        return Pair(body, body)
    }

    fun getLoginType(): String? = null
}
