package state

/** Where the enrollment screen starts, and the events that end it. */
sealed class EnrollmentStateValue {
    /** The start page. */
    object Default : EnrollmentStateValue()

    /** Enrolling this device. */
    class Enrollment : EnrollmentStateValue()

    /** Changing the user account's password. */
    object ChangeUserAccountPassword : EnrollmentStateValue()

    /** Enrollment is done: the enrollment screen closes. */
    object Finish : EnrollmentStateValue()

    /** Compliance or provisioning is done: its screen closes. */
    object Finished : EnrollmentStateValue()
}
