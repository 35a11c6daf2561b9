package shared

/** The web sign-in's stage as the settings record it under WEB_LOGIN_STAGE. */
enum class LoginStage(val value: String) {
    WEB_LOGIN_IN_PROGRESS("WEB_LOGIN_IN_PROGRESS"),

    // called by FederatedAuthLoginViewModel
    WEB_LOGIN_CANNOT_ENROLL("WEB_LOGIN_CANNOT_ENROLL");

    val readableName: String get() = value
}
