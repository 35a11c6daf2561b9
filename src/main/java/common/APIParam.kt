package common

import android.content.Intent
import process.ProcessInfo

/** The parameters of the platform's policy-compliance step: its intent and where the step stands. */
class APIParam {
    var intent: Intent? = null
        private set

    val complianceState get() = ComplianceState

    fun createFromIntent(intent: Intent): APIParam = apply { readIntent(intent) }

    fun readIntent(intent: Intent?) {
        this.intent = intent
    }

    companion object {
        @JvmStatic fun isCompliant(): Boolean = ComplianceState.current() == ComplianceState.DONE

        /** The agent sets up a work profile (profile owner) rather than the whole device. */
        @JvmStatic fun isProfileMode(): Boolean = ProcessInfo.isProfileOwnerMode()

        /** The user confirmed the step's end: the step is done. */
        @JvmStatic fun confirm() {
            ComplianceState.states.value = ComplianceState.DONE
        }
    }
}
