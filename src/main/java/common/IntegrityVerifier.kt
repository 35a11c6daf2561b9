package common

/**
 * Hidden-string helper: a step of the code-numbered check dispatch. Its runtime is not in the tree,
 * so it decodes nothing and hands back what it is given.
 */
class IntegrityVerifier private constructor() {
    fun verify(token: Int, seed: Any?, key: Int): Array<Any?> = arrayOf(token, seed, key)

    companion object {
        @JvmField val shared = IntegrityVerifier()
    }
}
