package common

import process.ProcessInfo

/** Whether provisioning has finished here: the agent runs as the owner of its work profile. */
object EnrollmentState {
    @JvmStatic fun isFinished(): Boolean = ProcessInfo.isProfileOwnerMode()
}
