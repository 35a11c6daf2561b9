package shared

import AGENT.preference.PreferenceStore

/** The client's numbered sessions: whether each is active and its numbered options, kept in the settings. */
object SessionRegistry {
    class Session(private val id: Int) {
        fun setActive(active: Boolean) = PreferenceStore.putBoolean("SESSION_${id}_ACTIVE", active)

        fun setOption(option: Int, value: Boolean) = PreferenceStore.putBoolean("SESSION_${id}_OPTION_$option", value)
    }

    @JvmStatic
    fun find(id: Int): Session? = Session(id)
}
