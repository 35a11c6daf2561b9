package AGENT.lock

/** The status managers of the client's screens by kind: 1 is the screen lock. */
class ActivityRouter private constructor() {

    fun statusManager(type: Int): ScreenLockStatusManager? = getManager(type)

    companion object {
        @JvmField
        val instance = ActivityRouter()

        private val screenLock = ScreenLockStatusManager()

        @JvmStatic
        fun getManager(type: Int): ScreenLockStatusManager? = if (type == 1) screenLock else null

        @JvmStatic
        fun getScreenLockStatusManager(type: Int): ScreenLockStatusManager? = getManager(type)

        @JvmStatic
        fun getStatusManager(type: Int): ScreenLockStatusManager? = getManager(type)
    }
}
