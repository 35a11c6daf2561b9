package common

import kotlinx.coroutines.flow.MutableStateFlow

/** Where the platform's policy-compliance step of device set-up stands; [states] holds the current one. */
enum class ComplianceState {
    RESET_AFTER_SIGN_IN, SCREEN_LOCK, SCREEN_LOCK_FINGERPRINT, WAITING_APPLY_PROFILE, PASSWORD_POLICY, DONE;

    val stageName: String get() = name

    companion object {
        @JvmField val states = MutableStateFlow(WAITING_APPLY_PROFILE)

        fun current(): ComplianceState = states.value
    }
}
