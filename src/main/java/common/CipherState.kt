package common

/**
 * Hidden-string helper: the working state of a pair-wise character decoder (the pair's position,
 * its two characters and their rows and columns). It holds what it is set to and decodes nothing.
 */
class CipherState {
    @JvmField var index = 0
    @JvmField var first = '\u0000'
    @JvmField var second = '\u0000'
    @JvmField var firstRow = 0
    @JvmField var firstColumn = 0
    @JvmField var secondRow = 0
    @JvmField var secondColumn = 0

    // called by PolicyComplianceActivity: a block decoder's key and halves; its steps decode nothing
    @JvmField var key = 0
    @JvmField var left = 0
    @JvmField var right = 0

    companion object {
        @JvmStatic fun reverseKeys(keys: IntArray) {}

        @JvmStatic fun roundFunction(half: Int): Int = half
    }
}
