package support

import AGENT.preference.PreferenceStore

/** The server that the enrollment was given; numbered calls (code % [ModulusSeed.MODULUS]): 21 its host, 22 its port. */
class EnrollmentInfo {
    fun invoke(code: Int): Any? = when (code % ModulusSeed.MODULUS) {
        21 -> PreferenceStore.getString("USER_INPUT_SERVER_IP")
        22 -> PreferenceStore.getString("USER_INPUT_SERVER_PORT")
        else -> null
    }
}
