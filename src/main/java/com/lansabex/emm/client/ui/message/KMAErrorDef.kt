/*
 * Pairs every client error case with a fixed text code and two Android string resource IDs, one
 * for a dialog title and one for its message. All three values are set in each constant's
 * declaration, so the set of errors and the texts they point to cannot change at run time. The
 * three getters at the end return the constructor values unchanged. Turning the IDs into text is
 * left to code that holds a Context. Many constants share a title or a message resource, so the
 * code string, not the text shown, is what tells two errors apart.
 */
package com.lansabex.emm.client.ui.message

import com.lansabex.emm.client.R

/**
 * errorCode is the text code shown or logged for the error. errorTitle and errorMessage hold
 * generated R.string IDs. Both default to 0, and only NOT_DEFINED_ERROR at the end relies on those
 * defaults. Android's resource tool never assigns 0 to a real resource, so a 0 here marks a
 * missing text and should be checked before the ID is resolved.
 */
enum class KMAErrorDef(
        val errorCode: String,
        val errorTitle: Int = 0,
        val errorMessage: Int = 0
) {
    /** Service Provisioning */
    SERVICE_PROVISION_SERVER_ERROR("KMA_F100", R.string.server_not_found_error_title, R.string.server_not_found_error),
    /**
     * These provisioning codes have three digits after the letter, while later F codes have four,
     * so the text "KMA_F100" is a prefix of "KMA_F1002". A prefix or startsWith match on these
     * codes would link the two. Only whole-string equality keeps them apart.
     */
    SERVICE_PROVISION_NO_TENANT_ID("KMA_F210", R.string.service_provision_no_found_tenant_id_title, R.string.service_provision_no_found_tenant_id),
    SERVICE_PROVISION_REQUIRE_AGREEMENT("KMA_F220", R.string.service_provision_require_agreement_title, R.string.service_provision_require_agreement),
    SERVICE_PROVISION_LICENSE_EXPIRED("KMA_F230", R.string.service_provision_require_agreement_title, R.string.service_provision_license_expired),

    /** Device Certificate */
    DEVICE_CERT_FAIL("KMA_A1011", R.string.device_cerfiticate_issue_fail_title, R.string.device_cerfiticate_issue_fail),

    /** Enrollment */
    GET_SERVER_PUBLIC_KEY_FAIL("KMA_A1021", R.string.get_server_public_key_fail_title, R.string.get_server_public_key_fail),
    /**
     * The three web authentication failures, KMA_A1022 to KMA_A1024, follow the public key failure
     * KMA_A1021 without a gap. Each has its own title and message pair, so the user can tell them
     * apart by text as well as by code.
     */
    WEB_AUTH_INVALID_REQUEST("KMA_A1022", R.string.web_auth_error_invalid_request_title, R.string.web_auth_error_invalid_request),
    WEB_AUTH_SERVER_ERROR("KMA_A1023", R.string.web_auth_error_server_error_title, R.string.web_auth_error_server_error),
    WEB_AUTH_SERVICE_UNAVAILABLE("KMA_A1024", R.string.web_auth_error_service_unavailable_title, R.string.web_auth_error_service_unavailable),

    /**
     * LOGIN_FAIL shows the same title and message as INVALID_USER_INFO, SERVER_INVALID_ACCOUNT,
     * NO_USER_ID, PASSWORD_DECRYPT_FAIL and INCORRECT_LOGIN_PASSWORD. These six constants produce
     * identical dialogs, and only the code string separates them.
     */
    LOGIN_FAIL("KMA_A1004", R.string.invalid_user_info_title, R.string.invalid_user_info),

    /** GENERIC */
    UNKNOWN_ERROR("KMA_A5003", R.string.unknown_error_title, R.string.unknown_error),

    /**
     * This is the only constant with an A3xxx code. It keeps its own title and message pair.
     */
    CLIENT_PROFILE_NOT_RECEIVED("KMA_A3000", R.string.receiving_profile_failed_title, R.string.receiving_profile_failed),

    /** Client common (1xxx, 'B' Prefix) */
    DEVICE_ID_IS_NULL("KMA_B1001", R.string.provisioning_empty_device_id_title, R.string.provisioning_empty_device_id),
    /**
     * The client common codes run from KMA_B1001 to KMA_B1008 with no gaps. Each has a distinct
     * title and message pair.
     */
    DATABASE_ERROR("KMA_B1002", R.string.database_error_title, R.string.database_error),
    ENCRYPTION_ERROR("KMA_B1003", R.string.encryption_error_title, R.string.encryption_error),
    DECRYPTION_ERROR("KMA_B1004", R.string.decryption_error_title, R.string.decryption_error),
    PUBLIC_KEY_ERROR("KMA_B1005", R.string.public_key_error_title, R.string.public_key_error),
    KEY_GENERATION_FAIL("KMA_B1006", R.string.key_gen_failed_title, R.string.key_gen_failed),
    DIFFERENT_DB_VERSION("KMA_B1007", R.string.different_db_version_title, R.string.different_db_version),
    JSON_PARSING_ERROR("KMA_B1008", R.string.json_parsing_error_title, R.string.json_parsing_error),

    /** Provisioning (2xxx, 'B' Prefix) */
    INVALID_USER_INFO("KMA_B2001", R.string.invalid_user_info_title, R.string.invalid_user_info),
    /**
     * TENANT_ID_IS_NULL has its own title but reuses the message of SERVICE_PROVISION_NO_TENANT_ID
     * (KMA_F210). The body text is the same in both cases, while the title and code differ.
     */
    TENANT_ID_IS_NULL("KMA_B2002", R.string.invalid_tenant_id_title, R.string.service_provision_no_found_tenant_id),
    PUBLIC_KEY_NOT_FOUND("KMA_B2003", R.string.public_key_not_found_title, R.string.public_key_not_found),
    APP_PARAM_IS_NULL("KMA_B2004", R.string.app_param_not_found_title, R.string.app_param_not_found),
    MISSING_REQUIRED_VALUE("KMA_B2005", R.string.missing_required_value_title, R.string.missing_required_value),
    /**
     * The provisioning group ends at KMA_B2006. This constant's texts are not shared with any
     * other entry.
     */
    NO_PERMISSION_SERIAL_NUM("KMA_B2006", R.string.no_permission_serial_num_title, R.string.no_permission_serial_num),

    /** Connection (3xxx, 'B' Prefix) */
    IP_IS_NULL("KMA_B3001", R.string.server_ip_address_not_found_title, R.string.server_ip_address_not_found),
    /**
     * CONNECTION_TIMEOUT, SERVER_NOT_FOUND, CONNECTION_ERROR and SERVER_INTERNAL_ERROR (KMA_B3002
     * to KMA_B4001) all point to the same message resource. Only their titles and codes differ, so
     * if that one message is edited, all four dialogs change.
     */
    CONNECTION_TIMEOUT("KMA_B3002", R.string.setting_acc_registeracc_network_fail_title, R.string.setting_acc_registeracc_network_fail),
    SERVER_NOT_FOUND("KMA_B3003", R.string.server_connection_exception_title, R.string.setting_acc_registeracc_network_fail),
    CONNECTION_ERROR("KMA_B3004", R.string.server_page_error_title, R.string.setting_acc_registeracc_network_fail),

    /** Server error (4xxx, 'B' Prefix) */
    SERVER_INTERNAL_ERROR("KMA_B4001", R.string.server_internal_error_title, R.string.setting_acc_registeracc_network_fail),
    /**
     * ETC_UNKNOWN_ERROR uses the same unknown-error title and message as UNKNOWN_ERROR
     * (KMA_A5003), LOGIN_UNKNOWN_ERROR (KMA_C1002) and WORK_PROFILE_UNKNOWN_ERROR (KMA_D9026).
     * These four constants differ only in their code.
     */
    ETC_UNKNOWN_ERROR("KMA_B4002", R.string.unknown_error_title, R.string.unknown_error),

    /** Provisioning (5xxx, 'B' Prefix) From here, Error is occurred in Server. */
    SERVER_PUBLIC_KEY_NOT_FOUND("KMA_B5001", R.string.public_key_not_found_title, R.string.public_key_not_found),
    SERVER_PUBLIC_KEY_LOOKUP_FAILED("KMA_B5002", R.string.public_key_lookup_failed_title, R.string.public_key_lookup_failed),
    SERVER_DEVICE_INFO_NOT_FOUND("KMA_B5003", R.string.server_device_info_not_found_title, R.string.server_device_info_not_found),
    SERVER_DEVICE_NOT_REGISTERED("KMA_B5004", R.string.server_device_not_registered_title, R.string.server_device_not_registered),
    SERVER_EXPIRED_DEVICE("KMA_B5005", R.string.server_expired_device_title, R.string.server_expired_device),
    SERVER_RESTRICTED_DEVICE("KMA_B5006", R.string.server_device_registration_restricted_title, R.string.server_device_registration_restricted),
    SERVER_PROVISION_ERROR("KMA_B5007", R.string.server_provision_error_title, R.string.server_provision_error),
    SERVER_PRIVATE_KEY_NOT_FOUND("KMA_B5008", R.string.server_private_key_not_found_title, R.string.server_private_key_not_found),
    /**
     * SERVER_INIT_ERROR_DEVICE_STATE and SERVER_INIT_ERROR_NO_DEVICE share a title but have
     * different messages. SERVER_INIT_ERROR (KMA_B5012) uses a different title resource
     * altogether.
     */
    SERVER_INIT_ERROR_DEVICE_STATE("KMA_B5009", R.string.server_initialization_error_title, R.string.server_init_error_device_state),
    SERVER_INIT_ERROR_NO_DEVICE("KMA_B5010", R.string.server_initialization_error_title, R.string.server_init_error_no_device),
    SERVER_DEVICE_ALREADY_EXIST("KMA_B5011", R.string.server_device_already_exist_title, R.string.server_device_already_exist),
    SERVER_INIT_ERROR("KMA_B5012", R.string.server_init_error_title, R.string.server_init_error),
    SERVER_INVALID_ACCOUNT("KMA_B5013", R.string.invalid_user_info_title, R.string.invalid_user_info),
    /**
     * The title resource here is also used by LOGIN_NETWORK_ERROR (KMA_C1001). The two constants
     * have different message resources.
     */
    SERVER_NETWORK_ERROR("KMA_B5014", R.string.server_network_error_title, R.string.server_network_error),
    SERVER_INVALID_DEVICE_ID("KMA_B5015", R.string.server_invalid_device_id_title, R.string.server_invalid_device_id),
    SERVER_INVALID_PLATFORM("KMA_B5016", R.string.server_invalid_platform_title, R.string.server_invalid_platform),
    SERVER_LICENSE_LOAD_FAIL("KMA_B5017", R.string.server_license_load_fail_title, R.string.server_license_load_fail),
    SERVER_DEVICE_USER_EXCEEDED("KMA_B5018", R.string.server_device_user_exceeded_title, R.string.server_device_user_exceeded),
    SERVER_PLATFORM_MISMATCH("KMA_B5019", R.string.server_platform_mismatch_title, R.string.server_platform_mismatch),
    SERVER_MAC_IMEI_NOT_EXIST("KMA_B5020", R.string.server_mac_imei_not_exist_title, R.string.server_mac_imei_not_exist),
    SERVER_SERIAL_NUM_NOT_EXIST("KMA_B5021", R.string.server_serial_num_not_exist_title, R.string.server_serial_num_not_exist),
    SERVER_MAC_NOT_EXIST_WINDOW_DEVICE("KMA_B5022", R.string.server_mac_address_not_exist_title, R.string.server_mac_address_not_exist),
    SERVER_DUPLICATE_PROVISION_IDENTIFIER("KMA_B5023", R.string.server_duplicate_provision_id_title, R.string.server_duplicate_provision_id),
    SERVER_PROVISION_IDENTIFIER_NOT_FOUND("KMA_B5024", R.string.server_provision_id_not_found_title, R.string.server_provision_id_not_found),
    SERVER_UNABLE_TO_GET_USER_INFO("KMA_B5025", R.string.server_unable_to_get_user_info_title, R.string.server_unable_to_get_user_info),
    SERVER_INVALID_ENROLLMENT_TYPE("KMA_B5026", R.string.server_enrollment_type_mismatch_title, R.string.server_enrollment_type_mismatch),
    SERVER_LDAP_UNAVAILABLE("KMA_B5027", R.string.server_ldap_unavailable_title, R.string.server_ldap_unavailable),
    SERVER_LDAP_CONNECTION_TIMEOUT("KMA_B5028", R.string.server_ldap_connection_timeout_title, R.string.server_ldap_connection_timeout),
    SERVER_UNDEFINED_AUTH_ERROR("KMA_B5029", R.string.server_undefined_auth_error_title, R.string.server_undefined_auth_error),
    /**
     * This constant and the next one share a title with ERROR_NOT_SUPPORT_SHARED_DEVICE_OS
     * (KMA_E1007). Each of the three has its own message.
     */
    SERVER_NOT_SUPPORT_SHARED_DEVICE_ERROR("KMA_B5030", R.string.shared_device_not_support_error_title, R.string.server_not_support_shared_device),
    SERVER_NOT_SUPPORT_SDK_SHARED_DEVICE_ERROR("KMA_B5031", R.string.shared_device_not_support_error_title, R.string.server_not_support_sdk_shared_device),
    /**
     * The server group runs from KMA_B5001 to KMA_B5032 with every number in between present and
     * used once.
     */
    SERVER_EXCEEDED_NUMBER_OF_DEVICES("KMA_B5032", R.string.server_exceeded_number_of_devices_title, R.string.server_exceeded_number_of_devices),

    /** Login Related Code */
    LOGIN_NETWORK_ERROR("KMA_C1001", R.string.server_network_error_title, R.string.login_network_error),
    LOGIN_UNKNOWN_ERROR("KMA_C1002", R.string.unknown_error_title, R.string.unknown_error),
    NO_USER_ID("KMA_C1003", R.string.invalid_user_info_title, R.string.invalid_user_info),
    NO_AVAILABLE_DEVICE("KMA_C1005", R.string.not_available_device_title, R.string.not_available_device),
    NO_MATCHED_DEVICE_FOUND("KMA_C1006", R.string.not_available_user_title, R.string.not_available_user),
    PASSWORD_DECRYPT_FAIL("KMA_C1007", R.string.invalid_user_info_title, R.string.invalid_user_info),
    DEVICE_INITIATED("KMA_C1009", R.string.device_status_mismatch_title, R.string.device_status_mismatch),
    INVALID_LICENSE("KMA_C1010", R.string.setting_acc_invalid_license_title, R.string.setting_acc_invalid_license),
    CURRENT_PASSWORD_INCORRECT("KMA_C1012", R.string.change_user_password_result_incorrect_current_password_title, R.string.change_user_password_result_incorrect_current_password),
    PASSWORD_NOT_CHANGEABLE("KMA_C1013", R.string.change_user_password_result_not_changeable_title, R.string.change_user_password_result_not_changeable),
    LOGIN_DISAGREE_EULA("KMA_C1014", R.string.login_permission_error_title, R.string.login_eula_do_not_agree),
    LOGIN_PERMISSIONS_NOT_GRANTED("KMA_C1015", R.string.login_permission_error_title, R.string.enroll_fail_permission_not_granted),
    INCORRECT_LOGIN_PASSWORD("KMA_C1016", R.string.invalid_user_info_title, R.string.invalid_user_info),
    /**
     * FACTORY_RESET_WARNING through FAILED_TO_GET_SERVICE_MODE (KMA_C1017 to KMA_C1022) all use
     * the same login-failed title. Only their messages and codes differ. Note that some entries in
     * this group have no space after the commas.
     */
    FACTORY_RESET_WARNING("KMA_C1017",R.string.login_failed_title,R.string.setting_login_fail_warning_reset),
    DEVICE_LOCK_WARNING("KMA_C1018",R.string.login_failed_title,R.string.setting_login_fail_warning_device_lock),
    CLIENT_BAN_WARNING("KMA_C1019",R.string.login_failed_title,R.string.setting_login_fail_warning),
    /**
     * The message resource here is also used by DEVICE_CERT_FAIL (KMA_A1011), which has a
     * different title. The same certificate-issue text therefore appears under two codes and two
     * titles.
     */
    DEVICE_CERTIFICATE_ISSUE_FAILED("KMA_C1020",R.string.login_failed_title,R.string.device_cerfiticate_issue_fail),
    UNMATCHED_MOBILE_ID("KMA_C1021",R.string.login_failed_title,R.string.unmatched_mobile_id),
    FAILED_TO_GET_SERVICE_MODE("KMA_C1022",R.string.login_failed_title,R.string.failed_to_get_service_mode),
    LOGIN_CONNECTION_ERROR("KMA_C1023",R.string.login_connection_error_title,R.string.login_connection_error_message),

    /** Device policy (9xxx) */
    CANNOT_ADD_CONFIGURATION("KMA_D9001", R.string.cannot_add_configuration_title, R.string.cannot_add_configuration),
    ADDING_OTHER_CONFIGURATION("KMA_D9002", R.string.already_requested_configuration_title, R.string.already_requested_configuration),
    NOT_SUPPORT_MANUFACTURER("KMA_D9003", R.string.not_support_manufacturer_title, R.string.not_support_manufacturer),
    NOT_SUPPORT_SDK_VERSION("KMA_D9004", R.string.not_support_sdk_version_title, R.string.not_support_sdk_version),
    CANNOT_INSTALL_CA_CERTIFICATE("KMA_D9005", R.string.cannot_install_ca_cert_title, R.string.cannot_install_ca_cert),
    CANNOT_INSTALL_USER_CERTIFICATE("KMA_D9006", R.string.cannot_install_user_cert_title, R.string.cannot_install_user_cert),
    CANNOT_INSTALL_ADCS_USER_CERTIFICATE("KMA_D9007", R.string.cannot_install_adcs_cert_title, R.string.cannot_install_adcs_cert),
    CANNOT_ISSUE_ADCS_USER_CERTIFICATE("KMA_D9008", R.string.cannot_issue_adcs_cert_title, R.string.cannot_issue_adcs_cert),
    KEYSTORE_UNINITIALIZED("KMA_D9009", R.string.keystore_uninitialized_title, R.string.keystore_uninitialized),
    GENERIC_VPN_CANNOT_APPLY_PROFILE("KMA_D9010", R.string.generic_vpn_cannot_apply_title, R.string.generic_vpn_cannot_apply),
    GENERIC_VPN_CANNOT_ACTIVE_PROFILE("KMA_D9011", R.string.generic_vpn_cannot_active_title, R.string.generic_vpn_cannot_active),
    GENERIC_VPN_CLIENT_NOT_BIND("KMA_D9012", R.string.generic_vpn_client_not_bind_title, R.string.generic_vpn_client_not_bind),
    GENERIC_VPN_CLIENT_NOT_INSTALLED("KMA_D9013", R.string.generic_vpn_client_not_installed_title, R.string.generic_vpn_client_not_installed),
    GENERIC_VPN_NOT_SUPPORT_VENDOR("KMA_D9014", R.string.generic_vpn_not_support_vendor_title, R.string.generic_vpn_not_support_vendor),
    NOT_INSTALLED_EMAIL_APPLICATION("KMA_D9015", R.string.not_installed_email_app_title, R.string.not_installed_email_app),
    CANNOT_REMOVE_CONFIGURATION("KMA_D9016", R.string.cannot_remove_configuration_title, R.string.cannot_remove_configuration),
    CANNOT_REMOVE_CA_CERTIFICATE("KMA_D9017", R.string.cannot_remove_ca_cert_title, R.string.cannot_remove_ca_cert),
    CANNOT_REMOVE_USER_CERTIFICATE("KMA_D9018", R.string.cannot_remove_user_cert_title, R.string.cannot_remove_user_cert),
    ERROR_KNOX_CONTAINER_CANNOT_CREATE_CONFIG("KMA_D9019",R.string.setting_configuration_cannot_create_title,R.string.setting_configuration_cannot_create),
    ERROR_KNOX_CONTAINER_CANNOT_REMOVE_CONFIG("KMA_D9020",R.string.setting_configuration_cannot_removed_title,R.string.setting_configuration_cannot_removed),
    ERROR_KNOX_CONTAINER_CREATION_NOT_SUPPORT_OS("KMA_D9021", R.string.knox_container_creation_not_support_os_title,R.string.knox_container_creation_not_support_os),
    ERROR_KNOX_CONTAINER_CREATION_FAILED_AFTER_SWITCHING("KMA_D9022",R.string.knox_container_creation_failed_after_switching_title,R.string.knox_container_creation_failed_after_switching),
    ERROR_CREATION_CANCELLED("KMA_D9023",R.string.setting_create_error_creation_cancelled_title,R.string.setting_create_error_creation_cancelled),
    ERROR_CREATION_ALREADY_IN_PROGRESS("KMA_D9024",R.string.setting_create_error_creation_already_in_progress_title,R.string.setting_create_error_creation_already_in_progress),
    KNOX_WORKSPACE_LICENSING_CHECK_IN_PROGRESS("KMA_D9025", R.string.knox_create_error_license_update_in_progress_title,R.string.knox_create_error_license_update_in_progress),
    /**
     * This is the only D9xxx constant that uses the shared unknown-error title and message. Every
     * other constant in this group has texts specific to its case.
     */
    WORK_PROFILE_UNKNOWN_ERROR("KMA_D9026", R.string.unknown_error_title,R.string.unknown_error),
    WORK_PROFILE_NOT_ATTESTED_ERROR("KMA_D9027", R.string.knox_container_creation_failed_not_attested_title,R.string.knox_container_creation_failed_not_attested),

    /** Enrollment Code */
    PROVISION_EXCEPTION_ERROR("KMA_F1002", R.string.provision_exception_error_title, R.string.provision_exception_error),
    PROVISION_DEVICE_ID_IS_NULL("KMA_F1003", R.string.provision_device_id_is_null_title, R.string.provision_device_id_is_null),
    PROVISION_SERVER_PUBLIC_KEY_IS_NULL("KMA_F1004", R.string.provision_server_public_key_is_null_title, R.string.provision_server_public_key_is_null),
    PROVISION_DEVICE_PRIVATE_KEY_NOT_EXISTS("KMA_F1005", R.string.provision_device_private_key_not_exists_title, R.string.provision_device_private_key_not_exists),
    PROVISION_INVALID_DEVICE_PRIVATE_KEY("KMA_F1006", R.string.provision_invalid_device_private_key_title, R.string.provision_invalid_device_private_key),
    /**
     * This title resource is shared by six constants: KMA_F1007, F1008, F1011, F1012, F1013 and
     * F1014. ANDROID_ENTERPRISE_USER_NOT_SUPPORT_OS (KMA_F1015) uses a title of its own.
     */
    ONLY_LEGACY_SERVICE_MODE_CAN_ENROLL_VIA_KME("KMA_F1007", R.string.only_legacy_via_kme_title, R.string.only_legacy_via_kme),
    LEGACY_SERVICE_MODE_ON_DO_MODE_PROHIBITED("KMA_F1008", R.string.only_legacy_via_kme_title, R.string.legacy_on_do_mode_prohibited),
    LEGACY_SERVICE_MODE_ON_PO_MODE_PROHIBITED("KMA_F1011", R.string.only_legacy_via_kme_title, R.string.legacy_on_po_mode_prohibited),
    ANDROID_GO_NOT_SUPPORTED_PO_ON_AE_MODE("KMA_F1012", R.string.only_legacy_via_kme_title, R.string.android_go_not_supported),
    LEGACY_SERVICE_MODE_ON_ANDROID_11_PROHIBITED("KMA_F1013", R.string.only_legacy_via_kme_title, R.string.legacy_on_android_11_prohibited),
    STAGING_USER_ONLY_ALLOWED_ON_DO_MODE("KMA_F1014", R.string.only_legacy_via_kme_title, R.string.staging_user_only_allowed_on_do_mode),
    ANDROID_ENTERPRISE_USER_NOT_SUPPORT_OS("KMA_F1015", R.string.android_enterprise_user_not_support_os_title, R.string.android_enterprise_user_not_support_os),

    /** Push Code */
    PUSH_REGISTRATION_FAILED("KMA_F2002", R.string.push_registration_failed_title, R.string.push_registration_failed),
    /**
     * PUSH_REGISTRATION_EXCEPTION has its own title but reuses the message of
     * PUSH_REGISTRATION_FAILED. A user sees the same body text for KMA_F2002 and KMA_F2003.
     */
    PUSH_REGISTRATION_EXCEPTION("KMA_F2003", R.string.push_registration_exception_title, R.string.push_registration_failed),
    PUSH_REGISTRATION_TIMEOUT("KMA_F2004", R.string.push_registration_timeout_title, R.string.push_registration_timeout),
    PUSH_REGISTRATION_PROCESSING("KMA_F2005", R.string.push_registration_processing_title, R.string.push_registration_processing),
    PUSH_REGISTRATION_NO_SENDER_ID("KMA_F2006", R.string.push_registration_no_sender_id_title, R.string.push_registration_no_sender_id),

    /** Registration Code */
    MESSAGE_VERSION_NOT_DEFINED("KMA_F3001", R.string.enroll_fail_app_not_verified_title, R.string.enroll_fail_app_not_verified),
    INVALID_APPLICATION_SIGNATURE("KMA_F3004", R.string.enroll_fail_client_signature_not_verified_title, R.string.enroll_fail_client_signature_not_verified),
    ENROLLMENT_RECORD_NOT_INITIALIZED("KMA_F3005", R.string.agent_already_enrolled_duplicate_device_title, R.string.agent_already_enrolled_duplicate_device),

    /** Policy Code Setting */
    DPM_TIMEOUT("KMA_F4001", R.string.dpm_error_timeout_title, R.string.dpm_error_timeout),
    DPM_USER_DISAGREE("KMA_F4002", R.string.dpm_error_timeout_title, R.string.dpm_error_disagree),
    /**
     * Every constant from EMPTY_LICENSE to LICENSE_KEY_MISMATCH, which is 22 codes from KMA_F4003
     * to KMA_F4024, uses the same license error title. That title is also used by all ten F5xxx
     * constants further down, so only the message and code distinguish these cases.
     */
    EMPTY_LICENSE("KMA_F4003", R.string.license_error_title, R.string.license_error_empty),
    ELM_TIMEOUT("KMA_F4004", R.string.license_error_title, R.string.license_error_elm_timeout),
    KLM_TIMEOUT("KMA_F4005", R.string.license_error_title, R.string.license_error_klm_timeout),
    ERROR_NULL_PARAMS("KMA_F4006", R.string.license_error_title, R.string.license_error_null_params),
    ERROR_UNKNOWN("KMA_F4007", R.string.license_error_title, R.string.license_error_unknown),
    ERROR_INVALID_LICENSE("KMA_F4008", R.string.license_error_title, R.string.license_error_invalid_license),
    ERROR_LICENSE_TERMINATED("KMA_F4009", R.string.license_error_title, R.string.license_error_terminated),
    ERROR_INVALID_PACKAGE_NAME("KMA_F4010", R.string.license_error_title, R.string.license_error_invalid_package),
    ERROR_NOT_CURRENT_DATE("KMA_F4011", R.string.license_error_title, R.string.license_error_not_current_date),
    SIGNATURE_MISMATCHED("KMA_F4012", R.string.license_error_title, R.string.license_error_signature_mismatched),
    VERSION_CODE_MISMATCHED("KMA_F4013", R.string.license_error_title, R.string.license_error_version_code_mismatched),
    ERROR_INVALID_BINDING("KMA_F4014", R.string.license_error_title, R.string.license_error_invalid_binding),
    ERROR_INTERNAL("KMA_F4015", R.string.license_error_title, R.string.license_error_internal),
    ERROR_INTERNAL_SERVER("KMA_F4016", R.string.license_error_title, R.string.license_error_internal_server),
    ERROR_NETWORK_DISCONNECTED("KMA_F4017", R.string.license_error_title, R.string.license_error_network_disconnected),
    ERROR_NETWORK_GENERAL("KMA_F4018", R.string.license_error_title, R.string.license_error_network_general),
    ERROR_USER_DISAGREES_LICENSE_AGREEMENT("KMA_F4019", R.string.license_error_title, R.string.license_error_user_disagree_license_agreement),
    LICENSE_DEACTIVATED("KMA_F4020", R.string.license_error_title, R.string.license_error_deactivated),
    /**
     * LICENSE_EXPIRED (KMA_F4021) and SERVICE_PROVISION_LICENSE_EXPIRED (KMA_F230) are separate
     * constants with different codes and different title and message resources.
     */
    LICENSE_EXPIRED("KMA_F4021", R.string.license_error_title, R.string.license_error_expired),
    LICENSE_QUANTITY_EXHAUSTED("KMA_F4022", R.string.license_error_title, R.string.license_error_quantity_exhausted),
    LICENSE_ACTIVATION_NOT_FOUND("KMA_F4023", R.string.license_error_title, R.string.license_error_activation_not_found),
    LICENSE_KEY_MISMATCH("KMA_F4024", R.string.license_error_title, R.string.license_key_mismatch),

    /** Enrollment Unknown Error */
    ENROLLMENT_UNKNOWN_ERROR("KMA_F9001", R.string.enrollment_failure_title, R.string.enrollment_failure),

    /**
     * The F5xxx constants are declared after ENROLLMENT_UNKNOWN_ERROR (KMA_F9001). Kotlin assigns
     * ordinal and the order of entries() and values() by declaration, not by code number, so any
     * code that sorts by ordinal will place F9001 before F5001.
     */
    NOT_EXIST_BCK_ELM_LICENSE("KMA_F5001", R.string.license_error_title, R.string.not_exist_bck_elm_license),
    NOT_EXIST_ELM_LICENSE("KMA_F5002", R.string.license_error_title, R.string.not_exist_elm_license),
    /**
     * SERVER_ERROR_INVALID_LICENSE, INVALID_SERVER_LICENSE and INVALID_EMM_MDM_LICENSE (KMA_F5003,
     * F5009 and F5010) share both the license title and the same message resource. They render the
     * same dialog.
     */
    SERVER_ERROR_INVALID_LICENSE("KMA_F5003", R.string.license_error_title, R.string.server_error_invalid_license),
    CANNOT_GET_KM_KSU_LICENSE("KMA_F5004", R.string.license_error_title, R.string.cannot_get_km_ksu_license),
    NOT_EXIST_FULL_PERMISSION_KEY("KMA_F5005", R.string.license_error_title, R.string.not_exist_full_permission_key),
    CANNOT_GET_KM_KPE_LICENSE("KMA_F5006", R.string.license_error_title, R.string.cannot_get_km_kpe_license),
    CANNOT_GET_KM_LICENSE("KMA_F5007", R.string.license_error_title, R.string.cannot_get_km_license),
    CANNOT_GET_KNOX_LICENSE("KMA_F5008", R.string.license_error_title, R.string.cannot_get_knox_license),
    INVALID_SERVER_LICENSE("KMA_F5009", R.string.license_error_title, R.string.server_error_invalid_license),
    INVALID_EMM_MDM_LICENSE("KMA_F5010", R.string.license_error_title, R.string.server_error_invalid_license),

    /** USER OPERATION */
    USER_OPERATION_UNKNOWN_ERROR("KMA_E1000", R.string.shared_device_user_operation_error_title, R.string.shared_device_user_operation_unknown_error),
    USER_OPERATION_MAX_USERS_ERROR("KMA_E1001", R.string.shared_device_user_operation_error_title, R.string.shared_device_user_operation_max_users_error),
    USER_OPERATION_ERROR_MAX_RUNNING_USERS("KMA_E1002", R.string.shared_device_user_operation_error_title, R.string.shared_device_user_operation_max_running_users_error),
    USER_OPERATION_ERROR_LOW_STORAGE("KMA_E1003", R.string.shared_device_user_operation_error_title,R.string.shared_device_user_operation_low_storage_error),
    ERROR_CANNOT_FIND_USER_INFO("KMA_E1004", R.string.shared_device_user_operation_error_title,R.string.shared_device_cannot_find_user_info_error),
    ERROR_NOT_SECONDARY_USER("KMA_E1005", R.string.shared_device_user_operation_error_title,R.string.shared_device_not_secondary_user_error),
    ERROR_NOT_STAGING_USER("KMA_E1006", R.string.shared_device_user_operation_error_title,R.string.shared_device_not_staging_user_error),
    ERROR_NOT_SUPPORT_SHARED_DEVICE_OS("KMA_E1007", R.string.shared_device_not_support_error_title,R.string.shared_device_not_support_shared_device_os_error),
    CREATE_USER_FAILED("KMA_E1008", R.string.shared_device_user_operation_error_title,R.string.shared_device_create_user_error),
    SWITCH_USER_FAILED("KMA_E1009", R.string.shared_device_user_operation_error_title,R.string.shared_device_switch_user_error),
    REMOVE_USER_FAILED("KMA_E1010", R.string.shared_device_user_operation_error_title,R.string.shared_device_remove_user_error),
    SHARED_USER_INVALID_INFO("KMA_E1011", R.string.shared_device_invalid_info_title,R.string.shared_device_invalid_info),
    SHARED_USER_DISAGREE_EULA("KMA_E1012", R.string.shared_device_disagree_eula_title,R.string.shared_device_disagree_eula),
    /**
     * Both check-in denial constants and CHECK_IN_ERROR (KMA_E1016) use the same invalid-user-type
     * title. Each of the three has its own message resource.
     */
    SHARED_USER_STAGING_USER_CHECK_IN_DENIED("KMA_E1013",R.string.shared_device_invalid_user_type_title,R.string.shared_device_staging_user_check_in_denied),
    SHARED_USER_LEGACY_USER_CHECK_IN_DENIED("KMA_E1014",R.string.shared_device_invalid_user_type_title,R.string.shared_device_legacy_user_check_in_denied),
    START_USER_FAILED("KMA_E1015",R.string.shared_device_user_operation_error_title,R.string.shared_device_start_user_error),
    CHECK_IN_ERROR("KMA_E1016",R.string.shared_device_invalid_user_type_title,R.string.dedicated_device_check_in_server_denied),
    /** A shared device's user could not be assigned and read: the server's reasons (device, update, value, token, server). */
    ASSIGN_AND_GET_USER_INFORMATION_DEVICE_ID_NOT_FOUND("KMA_E1018", R.string.shared_device_invalid_info_title, R.string.server_invalid_device_id),
    /**
     * All five assign-and-get constants share their title with SHARED_USER_INVALID_INFO
     * (KMA_E1011). Two of them, KMA_E1018 and KMA_E1020, reuse the messages of
     * SERVER_INVALID_DEVICE_ID (KMA_B5015) and MISSING_REQUIRED_VALUE (KMA_B2005).
     */
    ASSIGN_AND_GET_USER_INFORMATION_DEVICE_UPDATE_ERROR("KMA_E1019", R.string.shared_device_invalid_info_title, R.string.shared_device_device_update_error),
    ASSIGN_AND_GET_USER_INFORMATION_MISSING_REQUIRED_VALUE("KMA_E1020", R.string.shared_device_invalid_info_title, R.string.missing_required_value),
    ASSIGN_AND_GET_USER_INFORMATION_INVALID_TOKEN("KMA_E1021", R.string.shared_device_invalid_info_title, R.string.shared_device_invalid_token),
    ASSIGN_AND_GET_USER_INFORMATION_SERVER_ERROR("KMA_E1022", R.string.shared_device_invalid_info_title, R.string.shared_device_server_error),

    /** Undefined error, without title or message */
    NOT_DEFINED_ERROR("KMA_ERROR");

    // called by EMMClientMainActivity (as ErrorDef)
    val code: String get() = errorCode
    /**
     * This getter returns the constructor value unchanged. For NOT_DEFINED_ERROR it gives 0,
     * because that constant passes no title. That constant's code, "KMA_ERROR", also lacks the
     * letter-plus-digits form used by every other entry.
     */
    val titleResId: Int get() = errorTitle
    /**
     * This getter works like titleResId. It returns 0 only for NOT_DEFINED_ERROR, since every
     * other constant passes an explicit R.string message ID.
     */
    val messageResId: Int get() = errorMessage
}
