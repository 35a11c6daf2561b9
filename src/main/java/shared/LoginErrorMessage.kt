package shared

import com.lansabex.emm.client.R

/** The web sign-in's errors: the code shown in the alert's title, and the alert's title and text. */
enum class LoginErrorMessage(val tag: String, val titleRes: Int, val messageRes: Int) {
    LOGIN_NETWORK_ERROR("W001", R.string.web_login_error_title, R.string.web_login_host_lookup_failed),
    LOGIN_CONNECTION_ERROR("W002", R.string.web_login_error_title, R.string.web_login_connection_failed),
    LEGACY_SERVICE_MODE_ON_ANDROID_11_PROHIBITED("W003", R.string.web_login_error_title, R.string.web_login_legacy_service_mode),
    FAILED_TO_GET_SERVICE_MODE("W004", R.string.web_login_error_title, R.string.web_login_service_mode_failed),
    SHARED_USER_LEGACY_USER_CHECK_IN_DENIED("W005", R.string.web_login_error_title, R.string.web_login_check_in_denied),
    STAGING_USER_ONLY_ALLOWED_ON_DO_MODE("W006", R.string.web_login_error_title, R.string.web_login_staging_user_device_owner_only),
    LOGIN_UNKNOWN_ERROR("W007", R.string.web_login_error_title, R.string.unknown_error),
    WEB_AUTH_INVALID_REQUEST("W008", R.string.web_login_error_title, R.string.web_login_invalid_request),
    WEB_AUTH_SERVER_ERROR("W009", R.string.web_login_error_title, R.string.web_login_server_error),
    WEB_AUTH_SERVICE_UNAVAILABLE("W010", R.string.web_login_error_title, R.string.web_login_service_unavailable),
    SHARED_USER_STAGING_USER_CHECK_IN_DENIED("W011", R.string.web_login_error_title, R.string.web_login_check_in_denied)
}
