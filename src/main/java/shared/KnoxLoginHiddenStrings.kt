package shared

/*
 * Hidden-string helpers of the Knox sign-in view model (KnoxLoginViewModel): they decode nothing.
 * The decoders hand back the text they are given and the keys are 0.
 */

object PepperKeyHolder { @JvmStatic fun get(): Int = 0 }

object NonceKeyHolder { @JvmStatic fun get(): Int = 0 }

object LogTextDecoder { @JvmStatic fun decode(text: String, key: Short): String = text }

object MessageDecoder { @JvmStatic fun decode(text: String, first: Short, second: Short): String = text }

object KeyResolver { @JvmStatic fun resolve(text: String, first: Short, second: Short): String = text }

object TagResolver { @JvmStatic fun resolveTag(text: String, key: Short): String = text }
