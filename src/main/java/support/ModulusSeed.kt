package support

/**
 * The key of the web sign-in's numbered calls (`code % (0x89952cca xor key)`, a modulus of 6200),
 * worked out from the codes that their callers pass. It hides no text.
 */
object ModulusSeed {
    const val MODULUS = 6200

    @JvmStatic fun key(): Int = 0x89952cca.toInt() xor MODULUS
}
