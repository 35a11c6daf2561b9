package common

/**
 * Whether the device must be reset off the allow-list before its set-up can be left. Nothing in the
 * tree records such a reset (nothing sets one), so none is required.
 */
object WhitelistResetRepository {
    fun isResetRequired(): Boolean = false
}
