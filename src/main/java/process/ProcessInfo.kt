package process

/**
 * What the agent has read about its own process: the uid (-1 until read once).
 */
object ProcessInfo {
    @JvmField
    var uid: Int = -1
}
