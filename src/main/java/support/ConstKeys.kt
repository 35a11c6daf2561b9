package support

/**
 * The shared key of the command handlers (`code % (base xor key)`), worked out from the command
 * codes that their callers pass. It hides no text.
 */
object ConstKeys {
    const val SHARED = 0x899534f2.toInt()

    @JvmStatic fun key(): Int = SHARED
}
