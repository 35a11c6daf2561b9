/*
 * Lists every result status the agent can report, as enum constants that each carry a readable
 * name, a numeric code and a category number. Constants given only a name keep code 0 and category
 * 0. The rest copy their numbers from the error source they belong to and are grouped by the
 * CATEGORY_ numbers declared above the enum. The interfaces ReadableValue and ResultStatus are
 * served through value, which returns the code, and describe, which returns the readable name.
 * Neither codes nor readable names are unique across the enum, so a status can be told apart only
 * by its constant, and its code means something only together with its category.
 */
package com.lansabex.emm.emmagent.core.actionentity.result

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue
import common.ResultStatus
import com.lansabex.emm.emmagent.service.general.inventory.phone.SimPinResult

/**
 * Category numbers stored in EmmErrorCode.category. The entries pass the same numbers as literals
 * rather than through these constants. For example, ERROR_FILESYSTEM_ERROR passes 1 for
 * CATEGORY_KNOX_CONTAINER, so renumbering a constant here means changing every entry of its group
 * as well.
 */
const val CATEGORY_KNOX_CONTAINER = 1
const val CATEGORY_REMOVE_CONFIGURATION = 2
const val CATEGORY_LICENSE = 3
const val CATEGORY_ATTESTATION = 4
const val CATEGORY_DOWNLOAD = 5
const val CATEGORY_PACKAGE_INSTALLER = 6
const val CATEGORY_ANTIMALWARE = 7
const val CATEGORY_NETWORK = 8
const val CATEGORY_BUGREPORT = 9
/**
 * The ERROR_SIM_PIN_ entries use 10. EMPTY_SIM_PIN_CODE sits in the same block but stays in
 * category 0.
 */
const val CATEGORY_SIM_PIN = 10

/**
 * code and category default to 0. An entry written with only a name, such as NONE, therefore has
 * the pair (0, 0), the same pair as SUCCESS, so a code of 0 alone does not tell success from
 * failure.
 */
enum class EmmErrorCode(override val readableName: String, val code: Int = 0, val category: Int = 0) :
    ReadableValue<Int>, ResultStatus {
    NONE("None"),
    CANNOT_INSTALL_CA_CERTIFICATE("CannotInstallCaCertificate"),
    CANNOT_INSTALL_USER_CERTIFICATE("CannotInstallUserCertificate"),
    CANNOT_INSTALL_SERVER_CERTIFICATE("CannotInstallServerCertificate"),
    CANNOT_ISSUE_ADCS_USER_CERTIFICATE("CannotIssueAdcsUserCertificate"),
    CANNOT_INSTALL_ADCS_USER_CERTIFICATE("CannotInstallAdcsUserCertificate"),
    CANNOT_ADD_CONFIGURATION("CannotAddConfiguration"),
    PRECONDITION_INSUFFICIENT("PreconditionInsufficient"),
    KEYSTORE_UNINITIALIZED("KeystoreUninitialized"),

    /**
     * Multi VPN
     */
    GENERIC_VPN_CANNOT_APPLY_PROFILE("CannotGenericVpnProfileApply"),
    /**
     * The readable names in this group put "Cannot" or "GenericVpn" in a different order from the
     * constant names. The reported string comes only from readableName, so renaming a constant
     * leaves it unchanged.
     */
    GENERIC_VPN_CANNOT_ACTIVE_PROFILE("CannotGenericVpnProfileActive"),
    GENERIC_VPN_CLIENT_NOT_BIND("GenericVpnClientNotBind"),
    GENERIC_VPN_CLIENT_NOT_INSTALLED("GenericVpnClientNotInstalled"),
    GENERIC_VPN_NOT_SUPPORT_VENDOR("GenericVpnNotSupportVendor"),

    //Multi Exchange
    CANNOT_OBTAIN_EXCHANGECERT("CannotObtainExchangeCertification"),
    NOT_INSTALLED_EMAIL_APPLICATION("NotInstalledEmailApplication"),
    /**
     * From here to ERROR_CONTAINER_TYPE_NOT_ALLOWED, each entry has a negative code in category 1.
     * For this one, value returns -1011.
     */
    ERROR_FILESYSTEM_ERROR("FileSystemError", -1011, 1),
    /**
     * Codes are not in numeric order here (-1011, then -1004, then -1005), so declaration order
     * says nothing about code order.
     */
    ERROR_NO_ADMIN_APK("NoAdminApk", -1004, 1),
    /**
     * The arguments are positional across all three lines: name, then code, then category.
     * Swapping the two numbers would still compile.
     */
    ERROR_NO_CONFIGURATION_TYPE(
        "NoConfigurationType",
        -1005,
        1
    ),
    ERROR_ADMIN_INSTALLATION_FAILED(
        "AdminInstallationFailed",
        -1008,
        1
    ),
    ERROR_ADMIN_ACTIVATION_FAILED(
        "AdminActivationFailed",
        -1009,
        1
    ),
    ERROR_MAX_LIMIT_REACHED(
        "MaxLimitReached",
        -1012,
        1
    ),
    ERROR_INTERNAL_ERROR("InternalError", -1014, 1),
    ERROR_CREATION_ALREADY_IN_PROGRESS(
        "CreationAlreadyInProgress",
        -1016,
        1
    ),
    ERROR_CREATION_CANCELLED(
        "CreationCancelled",
        -1017,
        1
    ),
    ERROR_CREATION_FAILED_TIMA_DISABLED(
        "CreationFailedTimaDisabled",
        -1018,
        1
    ),
    ERROR_PLATFORM_VERSION_MISMATCH_IN_CONFIGURATION_TYPE(
        "PlatformVersionMismatchInConfigurationType",
        -1019,
        1

    ),
    ERROR_CREATION_FAILED_CONTAINER_MODE_EXIST(
        "CreationFailedContainerModeExist",
        -1020,
        1

    ),
    ERROR_CONTAINER_MODE_CREATION_FAILED_CONTAINER_EXIST(
        "ContainerModeCreationFailedContainerExist",
        -1021,
        1
    ),
    ERROR_CONTAINER_MODE_CREATION_FAILED_KIOSK_ON_OWNER_EXIST(
        "ContainerModeCreationFailedKioskOnOwnerExist",
        -1022,
        1
    ),
    ERROR_CONTAINER_MODE_CREATION_FAILED_BYOD_NOT_ALLOWED(
        "ContainerModeCreationFailedByodNotAllowed",
        -1023,
        1
    ),
    ERROR_SDP_NOTSUPPORTED("SdpNotSupported", -1024, 1),
    ERROR_INVALID_PASSWORD_RESET_TOKEN(
        "InvalidPasswordResetToken",
        -1025,
        1
    ),
    /**
     * Its code, -9999, lies far outside the -1004 to -1034 run around it, so any range test over
     * category 1 has to allow for it.
     */
    ERROR_CONTAINER_TYPE_NOT_ALLOWED("ContainerTypeNotAllowed", -9999, 1),

    //Common Inner Error
    TZ_KEYSTORE_ERROR("KeyStoreError", -1, 1),
    /**
     * The TZ_ entries stay in category 1. Codes -1 and -2 also appear in category 4
     * (PERMISSION_DENIED is -1, CANNOT_COMMUNICATE_TRUST_ZONE is -2), and -1 again in category 6
     * (STATUS_PENDING_USER_ACTION), so a code must be read with its category.
     */
    TZ_KEYSTORE_INIT_FAILED("KeyStoreInitFailed", -2, 1),
    /**
     * This run covers -65537 to -65550 but skips -65540, -65544 and -65545.
     */
    TZ_COMMON_COMMUNICATION_ERROR(
        "CommonCommunicationError",
        -65537,
        1
    ),
    TZ_COMMON_CLOSE_COMMUNICATION_ERROR(
        "CommonCloseCommunicationError",
        -65538,
        1
    ),
    TZ_COMMON_RESPONSE_REQUEST_MISMATCH(
        "CommonResponseRequestMismatch",
        -65539,
        1
    ),
    TZ_COMMON_INTERNAL_ERROR("CommonInternalError", -65541, 1),
    TZ_COMMON_NULL_POINTER_EXCEPTION(
        "CommonNullPointerException",
        -65542,
        1
    ),
    TZ_COMMON_UNDEFINED_ERROR("CommonUndefinedError", -65543, 1),
    TZ_COMMON_INIT_ERROR("CommonInitError", -65546, 1),
    TZ_COMMON_INIT_UNINITIALIZED_SECURE_MEM(
        "CommonInitUninitializedSecureMem",
        -65547,
        1
    ),
    TZ_COMMON_INIT_ERROR_TAMPER_FUSE_FAIL(
        "CommonInitErrorTamperFuseFail",
        -65548,
        1
    ),
    TZ_COMMON_INIT_MSR_MISMATCH("CommonInitMsrMismatch", -65549, 1),
    TZ_COMMON_INIT_MSR_MODIFIED("CommonInitMsrModified", -65550, 1),

    /**
     * Continues the -1026 to -1034 run in category 1 after the TZ_ block. The readable names drop
     * the ERROR_CREATION_FAILED_ wording, so this entry reports "InvalidParam".
     */
    ERROR_CREATION_FAILED_INVALID_PARAM(
        "InvalidParam",
        -1026,
        1
    ),
    ERROR_CREATION_FAILED_SUB_USER(
        "SubUser",
        -1027,
        1
    ),
    ERROR_CREATION_FAILED_RESERVED_CONFIGURATION_TYPE_USED(
        "ReservedConfigurationTypeUsed",
        -1028,
        1
    ),
    ERROR_CREATION_FAILED_INVALID_PARAM_LIST(
        "InvalidParamList",
        -1029,
        1
    ),
    ERROR_CREATION_FAILED_INVALID_KNOX_CONFIGURATION_TYPE(
        "InvalidKnoxConfigurationType",
        -1030,
        1
    ),
    ERROR_CREATION_FAILED_EMERGENCY_MODE(
        "EmergencyMode",
        -1031,
        1
    ),
    ERROR_CREATION_FAILED_INVALID_USER_INFO(
        "InvalidUserInfo",
        -1032,
        1
    ),
    ERROR_CREATION_FAILED_TIMA_PWD_KEY(
        "TimaPwdKey",
        -1033,
        1
    ),
    ERROR_CREATION_FAILED_GENERATE_CMK(
        "GenerateCmk",
        -1034,
        1
    ),
    /**
     * The named argument skips code, so this entry has code 0 but category 1. The next entry is
     * built the same way.
     */
    ERROR_KNOX_CONTAINER_CREATION_NOT_SUPPORT_OS("KnoxContainerCreationNotSupportOs", category = 1),
    ERROR_KNOX_CONTAINER_CREATION_FAILED_AFTER_SWITCHING(
        "KnoxContainerCreationFailedAfterSwitching",
        category = 1
    ),

    // Knox Error
    CONFIGURATION_ALREADY_INSTALLED("ConfigurationAlreadyInstalled"),
    /**
     * Under the Knox heading, every entry down to UNKNOWN_ERROR passes only a name, so each has
     * code 0 and category 0.
     */
    INVALID_CONFIGURATION_ID("InvalidConfigurationId"),
    ADD_KNOX_CONFIGURATION_TYPE_FAILED("AddKnoxConfigurationTypeFailed"),
    CONTAINER_CANNOT_CREATE_CONTAINER_WITH_COM_CONTAINER("ContainerCannotCreateContainerWithComContainer"),
    COM_CONTAINER_CANNOT_CREATE_WITH_OTHER_CONTAINER("ComContainerCannotCreateWithOtherContainer"),
    DUAL_DAR_NOT_SUPPORT_DEVICE("DualDARNotSupportDevice"),
    DUAL_DAR_CLIENT_NOT_INSTALLED("DualDARClientNotInstalled"),
    DUAL_DAR_CLIENT_SIGNATURE_MISMATCHED("DualDARClientSignatureMismatched"),
    DUAL_DAR_KNOX_LICENSE_NOT_ACTIVATED("DualDARKnoxLicenseNotActivated"),
    ADDING_OTHER_CONFIGURATION("AddingOtherConfiguration"),
    NOT_FOUND_PROVISION_ACTIVITY("NotFoundProvisionActivity"),
    KNOX_LICNESE_NOT_ACTIVATED("KnoxLicenseNotActivated"),
    INVALID_URL("InvalidUrl"),
    KNOX_WORKSPACE_LICENSING_CHECK_IN_PROGRESS("KnoxWorkspaceLicensingCheckInProgress"),
    CANNOT_REMOVE_CONFIGURATION("CannotRemoveConfiguration"),
    CANNOT_REMOVE_CA_CERTIFICATE("CannotRemoveCaCertificate"),
    CANNOT_REMOVE_USER_CERTIFICATE("CannotRemoveUserCertificate"),
    /**
     * Reports "UnknownError", unlike UNKNOWN ("UnknownAction") and ERROR_UNKNOWN ("Unknown").
     */
    UNKNOWN_ERROR("UnknownError"),
    // Knox container removal
    REMOVE_CONTAINER_SUCCESS("RemoveContainerSuccess", 0, 2),
    /**
     * Only this entry and REMOVE_CONTAINER_SUCCESS (code 0) use category 2.
     * DENIED_CONFIGURATION_REMOVAL, just below, keeps category 0 even though it sits in the same
     * group.
     */
    ERROR_DOES_NOT_EXIST("ErrorDoesNotExist", -1202, 2),
    DENIED_CONFIGURATION_REMOVAL("DeniedConfigurationRemoval"),

    //Attestation
    ATTESTED("Attested", 0, 4),
    /**
     * Category 4 pairs ATTESTED at code 0 with codes -1 to -5. CANNOT_BIND through NOT_ATTESTED
     * pass no numbers, so they fall back to code 0 and category 0.
     */
    DEVICE_NOT_SUPPORTED("DeviceNotSupported", -3, 4),
    INVALID_NONCE("InvalidNonce", -5, 4),
    PERMISSION_DENIED("PermissionDenied", -1, 4),
    CANNOT_COMMUNICATE_TRUST_ZONE("CannotCommunicateTrustZone", -2, 4),
    ATTESTATION_UNKNOWN_ERROR("AttestationUnknownError", -4, 4),
    CANNOT_BIND("CannotBind"),
    ATTESTATION_SERVER_ERROR("AttestationServerError"),
    WAIT_RESULT_OF_ATTESTATION_SERVER("WaitResultOfAttestationServer"),
    NOT_ATTESTED("NotAttested"),

    // Knox license result code
    EMPTY_LICENSE("EmptyLicense", -3, 3),
    /**
     * The license codes mix signs. EMPTY_LICENSE (-3) and this entry (-5) are negative, LICENSED
     * is 0, and the rest run from 1 to 703. The codes -3 and -5 also belong to
     * DEVICE_NOT_SUPPORTED and INVALID_NONCE in category 4.
     */
    DPM_USER_DISAGREE("DpmUserDisagree", -5, 3),
    ERROR_NULL_PARAMS("NullParams", 101, 3),
    /**
     * Its readable name, "Unknown", is the same as that of ERROR_DOWNLOAD_UNKNOWN (1000, category
     * 5), so describe() cannot tell the two apart.
     */
    ERROR_UNKNOWN("Unknown", 102, 3),
    ERROR_INVALID_LICENSE("InvalidLicense", 201, 3),
    ERROR_LICENSE_TERMINATED("LicenseTerminated", 203, 3),
    ERROR_INTERNAL("Internal", 301, 3),
    ERROR_INTERNAL_SERVER("InternalServer", 401, 3),
    ERROR_NETWORK_DISCONNECTED("NetworkDisconnected", 501, 3),
    ERROR_NETWORK_GENERAL("NetworkGeneral", 502, 3),
    ERROR_USER_DISAGREES_LICENSE_AGREEMENT(
        "UserDisagreesLicenseAgreement",
        601, 3
    ),
    ERROR_INVALID_PACKAGE_NAME("InvalidPackageName", 204, 3),
    ERROR_NOT_CURRENT_DATE("NotCurrentDate", 205, 3),
    ERROR_INVALID_BINDING("InvalidBinding", 208, 3),
    LICENSED("Licensed", 0, 3),
    LICENSE_EXPIRED("LicenseExpired", 701, 3),
    LICENSE_DEACTIVATED("LicenseDeactivated", 700, 3),
    LICENSE_QUANTITY_EXHAUSTED("LicenseQuantityExhausted", 702, 3),
    LICENSE_ACTIVATION_NOT_FOUND("LicenseActivationNotFound", 703, 3),
    SIGNATURE_MISMATCHED("SignatureMismatched", 206, 3),
    VERSION_CODE_MISMATCHED("VersionCodeMismatched", 207, 3),
    /**
     * Code 1 also appears in category 5 (PAUSED_WAITING_TO_RETRY), category 6 (STATUS_FAILURE) and
     * category 9 (BUG_REPORT_FILE_NO_LONGER_AVILABLE).
     */
    NO_LICENSE("NoLicense", 1, 3),
    /**
     * Has code 0 in category 3, the same pair as LICENSED, so even within one category the pair
     * does not identify a single entry.
     */
    INVALID_EXCHANGE_TARGET_LICENSE("InvalidExchangeTargetLicense", category = 3),

    /**
     * From here to the network block, each entry passes only a name and so reports (0, 0).
     */
    NOT_SUPPORT_ACTION("NotSupportAction"),
    NOT_SUPPORT_PRODUCT("NotSupportProduct"),
    NOT_SUPPORT_MANUFACTURER("NotSupportManufacturer"),
    NOT_SUPPORT_SDK_VERSION("NotSupportSdkVersion"),
    NOT_SUPPORT_AREA("NotSupportArea"),
    NOT_SUPPORT_SYSTEM("NotSupportSystem"),
    NOT_SUPPORT_LICENSE("NotSupportLicense"),
    NOT_SUPPORT_PRIMARY_ON_AE_SERVICE_MODE("NotSupportPrimaryOnAeServiceMode"),
    CANNOT_EXECUTE_LEGACY_MODE("CannotExecuteLegacyMode"),
    CANNOT_EXECUTE_LEGACY_KNOX_MODE("CannotExecuteLegacyKnoxMode"),
    CANNOT_EXECUTE_PO_MODE("CannotExecutePoMode"),
    CANNOT_EXECUTE_DO_MODE("CannotExecuteDoMode"),
    CANNOT_EXECUTE_DO_MODE_IN_SEC_MAN("CannotExecuteDoModeInSecMan"),
    CANNOT_EXECUTE_DUPLICATE_KSP("CannotExecuteDuplicateKsp"),

    // Other Error Code
    PENDING("Pending"),
    UNENROLL_PENDING("UnenrollPending"),
    UNEXPECTED_EXCEPTION_OCCURRED("UnexpectedExceptionOccurred"),
    UNKNOWN("UnknownAction"),
    GENERAL_ERROR("GeneralError"),
    /**
     * ErrorCodeUtils.makeBooleanResult returns this when its value is false and no failure code is
     * given.
     */
    NULL_RETURN("NullReturn"),
    SERVER_ERROR("ServerError"),
    /**
     * ErrorCodeUtils.makeBooleanResult returns this when its value is true. STATUS_SUCCESS shares
     * the readable name "Success" and differs only in its category, 6.
     */
    SUCCESS("Success"),
    NETWORK_UNAVAILABLE("NetworkUnavailable"),
    NOT_ALL_CONTENTS_UPDATED("NotAllContentsUpdated"),
    PROCESSING("Processing"),
    CANNOT_EXECUTE_BEFORE_ENROLLED("CannotExecuteBeforeEnolled"),
    CANNOT_EXECUTE_AFTER_ENROLLED("CannotExecuteAfterEnrolled"),

    /**
     * UNEXPECTED_ERROR through APPTUNNEL_ERROR use category 8 through the named argument, so each
     * keeps code 0.
     */
    UNEXPECTED_ERROR("UnexpectedError", category = 8),
    PARSE_ERROR("ParseError", category = 8),
    NULL_RESPONSE("NullResponse", category = 8),
    NO_CONNECTIVITY("NoConnectivity", category = 8),
    RETRY_RECORD_MESSAGE("RetryRecordMessage", category = 8),
    ALERT("Alert", category = 8),
    NO_URL("NoUrl", category = 8),
    GENERIC_ERROR("GenericError", category = 8),
    CONNECTION_FAILED("ConnectionFailed", category = 8),
    SSL_CERTIFICATE_ERROR("SslCertificateError", category = 8),
    RESPONSE_FAILED("ResponseFailed", category = 8),
    SOCKET_EXCEPTION_OCCURRED("SocketExceptionOccurred", category = 8),
    PROTOCOL_EXCEPTION_OCCURRED("ProtocolExceptionOccurred", category = 8),
    ILLEGAL_STATE_EXCEPTION_OCCURRED("IllegalStateExceptionOccurred", category = 8),
    RESPONSE_PARSE_FAILED("ResponseParseFailed", category = 8),
    INVALID_CRC("InvalidCrc", category = 8),
    FILE_DOWNLOAD_FAILED("FileDownloadFailed", category = 8),
    FILE_SAVE_FAILED("FileSaveFailed", category = 8),
    SOCKET_TIMEOUT("SocketTimeout", category = 8),
    APPTUNNEL_ERROR("ApptunnelError", category = 8),
    /**
     * Back to name-only entries, so category 0 again.
     */
    MESSAGE_VERSION_NOT_DEFINED("MessageVersionNotDefined"),
    EMM_CLIENT_NOT_VERIFIED("EmmClientNotVerified"),
    EMM_AGENT_NOT_VERIFIED("EmmAgentNotVerified"),
    INVALID_TRIGGER_TYPE("InvalidTriggerType"),
    TRIGGER_NOT_FOUND("TriggerNotFound"),
    OUT_OF_CONDITION("OutOfCondition"),
    ALREADY_INVALID_AGENT_INSTALLED("AlreadyInvalidAgentInstalled"),
    EMPTY_PACKAGE_NAME("EmptyPackageName"),
    NOT_EXIST_PACKAGE_INFO("NotExistPackageInfo"),
    NOT_EXIST_APP_INTEGRITY_INFO("NotExistAppIntegrityInfo"),
    TEST_MODE_APP("TestModeApp"),
    PUBLIC_APP("PublicApp"),
    EXTERNAL_SD_CARD_NOT_MOUNTED("ExternalSdCardNotMounted"),
    CANNOT_GET_EXTERNAL_SD_CARD_CID("CannotGetExternalSdCardCID"),
    CANNOT_DISABLE_APP("CannotDisableApp"),
    NOT_EXISTS_APP("NotExistsApp"),
    SYSTEM_APP("SystemApp"),
    API_FAILED("ApiFailed"),
    CANNOT_ENABLE_APP("CannotEnableApp"),
    EXIST_RUNNING_BLACK_LIST("ExistRunningBlackList"),
    MODIFICATION_APP("ModificationApp"),
    NOT_EXIST_RUNNING_WHITE_LIST("NotExistRunningWhiteList"),
    EAS_GATEKEEPING("EasGateKeeping"),
    ALREADY_UNENROLLING("AlreadyUnenrolling"),
    ALREADY_ENROLLING("AlreadyEnrolling"),
    CANNOT_ENROLL_IN_KNOX_AREA("CannotEnrollInKnoxArea"),
    DM_MONITOR_MODIFIED("DmMonitorModified"),
    INVALID_EMM_LICENSE("InvalidEmmLicense"),
    CLIENT_PROVISION_FAILED("ClientProvisionFailed"),
    LEGACY_SERVICE_MODE_ON_DO_MODE_PROHIBITED("LegacyServiceModeOnDoModeProhibited"),
    AE_SERVICE_MODE_ON_NORMAL_MODE_PROHIBITED("AeServiceModeOnNormalModeProhibited"),
    SDS_PUSH_NOT_SUPPORTED_PO_ON_AE_MODE("SdsPushNotSupportedPoOnAeMode"),
    LEGACY_PACKAGE_CANNOT_ENROLL_ON_AE_MODE("LegacyPackageCannotEnrollOnAeMode"),
    ANDROID_GO_NOT_SUPPORTED_PO_ON_AE_MODE("AndroidGoNotSupportedPoOnAeMode"),
    LEGACY_SERVICE_MODE_ON_ANDROID_11_PROHIBITED("LegacyServiceModeOnAndroid11Prohibited"),
    LEGACY_SERVICE_MODE_ON_PO_MODE_PROHIBITED("LegacyServiceModeOnPoModeProhibited"),
    ONLY_LEGACY_SERVICE_MODE_CAN_ENROLL_VIA_KME("OnlyLegacyServiceModeCanEnrollViaKme"),
    START_GEOFENCING_SERVICE("StartGeofencingService"),
    CREATE_GEOFENCE("CreateGeofence"),
    STOP_GEOFENCING_SERVICE("StopGeofencingService"),
    DESTROY_GEOFENCE("DestoryGeofence"),
    APK_FILE_NOT_FOUND("ApkFileNotFound"),
    PACKAGE_NAME_NOT_FOUND("PackageNameNotFound"),
    INVALID_APK_FILE_CRC("InvalidApkFileCrc"),

    CANNOT_DOWNGRADE("CannotDowngrade"),
    CANNOT_INSTALL("CannotInstall"),
    TIMEOUT("Timeout"),
    APP_ID_NOT_FOUND("AppIdNotFound"),
    EXIST_INSTALLATION_BLACK_LIST("ExistInstallationBlackList"),
    NOT_EXIST_INSTALLATION_WHITE_LIST("NotExistInstallationWhiteList"),
    INVALID_PARAMETERS("InvalidParameters"),
    INVALID_INTENT_PARAMETERS("InvalidIntentParameters"),
    AUTO_START_APP_FAILED("AutoStartAppFailed"),
    /**
     * Its readable name starts with a lowercase letter, so any exact match on describe() must use
     * "validateUrlFailed".
     */
    VALIDATE_URL_FAILED("validateUrlFailed"),
    UNLOCK_MODE("UnlockMode"),
    UNENROLLING("Unenrolling"),
    NOT_ALL_PERMISSIONS_GRANTED("NotAllPermissionsGranted"),
    DEVICE_POLICY_ADMIN_NOT_ENABLED("DevicePolicyAdminNotEnabled"),
    CANNOT_WIPE_APP_DATA("CannotWipeAppData"),
    INVALID_UNENROLL_CODE("InvalidUnenrollCode"),
    HASHCODE_NOT_EXISTS("HashCodeNotExists"),

    //Unlock Error
    NOT_ENROLLED("NotEnrolled"),
    CANNOT_RESET_CALLS_COUNT("CannotResetCallsCount"),
    CANNOT_FORMAT_EXTERNAL_SD_CARD("CannotFormatExternalSdCard"),
    CANNOT_REMOVE_PREVIOUS_PASSWORD_ERROR("CannotRemovePreviousPasswordError"),
    CANNOT_RESET_PASSWORD_ERROR("CannotResetPasswordError"),
    CANNOT_ENFORCE_PASSWORD_CHANGE_ERROR("CannotEnforcePasswordChangeError"),
    DEVICE_MEMORY_ENCRYPTED_ERROR("DeviceMemoryEncryptedError"),
    EXTERNAL_SDCARD_ENCRYPTED_ERROR("ExternalSdCardEncryptedError"),
    ERROR_NO_ACTIVATE_TOKEN("ErrorNoActivateToken"),

    CANNOT_START_APP("CannotStartApp"),
    CANNOT_STOP_APP("CannotStopApp"),
    DM_MONITOR_RESPONSE_TIMEOUT("DmMonitorResponseTimeout"),
    IN_TRIGGER_EXISTS("InTriggerExists"),
    REQUEST_REMOVE_ACTIVE_CONTAINERS_FAILED("RequestRemoveActiveContainersFailed"),
    ENABLE_UNINSTALL_APP_FAILED("EnableUninstallAppFailed"),
    UNINSTALL_APP_FAILED("UninstallAppFailed"),
    CANNOT_UNINSTALL("CannotUninstall"),
    EXIST_DELETION_BLACK_LIST("ExistDeletionBlackList"),
    OTHER_DEVICE_LOCK_CAUSES_EXIST("OtherDeviceLockCausesExist"),
    ROOTED_YET("RootedYet"),
    ALREADY_UPDATING("AlreadyUpdating"),
    DISABLE_UPDATING_LOCATION("DisableUpdatingLocation"),
    WAITING_FOR_AGREEMENT_UPDATING_LOCAION("WaitingForAgreementUpdatingLocation"),
    USER_DENIAL("UserDenial"),

    // App Multi Kiosk
    APP_INTEGRITY_NOT_FOUND("AppIntegrityNotFound"),
    INSTALLED_PACKAGE_IS_NOT_KIOSK_APP("InstalledPackageIsNotKioskApp"),
    EMM_CLIENT_SCREEN_LOCK_PASSWORD_IS_NOT_SET("EmmClientScreenLockPasswordIsNotSet"),
    KIOSK_MODE_ALREADY_PROCESSING("KioskModeAlreadyProcessing"),
    // /App Multi Kiosk

    //Create App Kiosk Container
    INSTALL_KIOSK_PACKAGE_FAILED("InstallKioskPackageFailed"),
    INSTALL_KIOSK_PACKAGE_SERVER_ERROR("InstallKioskPackageServerError"),
    INSTALL_KIOSK_PACKAGE_ALREADY_PROCESSING("InstallKioskPackageAlreadyProcessing"),
    // /Create App Kiosk Container

    FAILED_LEAST_ONE("FailedLeastOne"),

    //AppTunnel Error
    NO_KEYSTORE_FILE("NoKeyStoreFile"),
    NOT_EXISTS_KNOX_CONTAINER("NotExistsKnoxContainer"),
    PACKAGE_INFO_NOT_FOUND("PackageInfoNotFound"),
    CANNOT_LOCK("CannotLock"),
    //AppTunnel Error

    CANNOT_START_CC_MODE("CannotStartCCMode"),
    CC_MODE_ALREADY_ENABLED("CCModeAlreadyEnabled"),
    CC_MODE_NOT_SUPPORTED_DEVICE("CCModeNotSupportedDevice"),
    ENABLED_PASSWORD_HISTORY("EnabledPasswordHistory"),
    NOT_APPLY_EXTERNAL_SD_CARD_ENCRYPTION("NotApplyExternalSdCardEncryption"),
    NOT_APPLY_DEVICE_MEMORY_ENCRYPTION("NotApplyDeviceMemoryEncryption"),
    NOT_APPLY_MAXIMUM_FAILED_PASSWORDS_FOR_WIPE("NotApplyMaximumFailedPasswordsForWipe"),
    NOT_ENABLED_REVOCATION_CHECK("NotEnabledRevocationCheck"),
    NOT_ENCRYPTED_DEVICE_MEMORY("NotEncryptedDeviceMemory"),
    NOT_ENCRYPTED_EXTERNAL_SD_CARD("NotEncryptedExternalSdCard"),
    INSUFFICIENT_PASSWORD("InsufficientPassword"),
    CANNOT_STOP_CC_MODE("CannotStopCCMode"),
    CC_MODE_ALREADY_DISABLED("CCModeAlreadyDisabled"),
    CANNOT_UNLOCK("CannotUnlock"),

    //App Tunnel Init
    INIT_APP_TUNNEL_FAILED("InitAppTunnelFailed"),

    //Certificate Check
    CERTIFICATE_NOT_EXISTS("CertificateNotExists"),
    CERTIFICATE_EXPIRED("CertificateExpired"),
    CERTIFICATE_REVOKED("CertificateRevoked"),
    CERTIFICATE_EXPIRE_SOON("CertificateExpireSoon"),
    DISALLOW_LOG_BY_POLICY("DisallowLogByPolicy"),
    EXCEPTION_OCCURRED("ExceptionOccurred"),
    CERTIFICATE_VALID("CertificateValid"),
    //Certificate Check

    ISSUE_FAILED("IssueFailed"),
    CANNOT_IMPORT("CannotImport"),
    CANNOT_OPEN_KEY_STORE("CannotOpenKeyStore"),
    CANNOT_GET_CERTIFICATE_FROM_KEY_STORE("CannotGetCertificateFromKeyStore"),
    ALREADY_REQUEST_ISSUE_CERTIFICATE("AlreadyRequestIssueCertificate"),
    DEVICE_PRIVATE_KEY_NOT_EXISTS_ON_KEYSTORE("DevicePrivateKeyNotExistsOnKeystore"),

    // EMM System Error
    DEVICE_ID_IS_NULL("DeviceIdIsNull"),
    PROVISION_EXCEPTION_ERROR("ProvisionExceptionError"),
    /**
     * The readable name, "RsaKeyIsNull", differs from the constant name. API_KEY_IS_NULL
     * ("ApiKeyNotFound") likewise differs.
     */
    SERVER_PUBLIC_KEY_IS_NULL("RsaKeyIsNull"),
    DEVICE_PRIVATE_KEY_NOT_EXISTS("DevicePrivateKeyNotExists"),
    INVALID_DEVICE_PRIVATE_KEY("InvalidDevicePrivateKey"),
    BIND_FAILED("BindFailed"),
    REGISTER_FAILED("RegisterFailed"),
    /**
     * Shares the readable name "ExceptionOccurred" and the pair (0, 0) with EXCEPTION_OCCURRED, so
     * neither value, category nor describe() can separate the two.
     */
    REMOTE_EXCEPTION_OCCURRED("ExceptionOccurred"),
    UMP_AGENT_NOT_EXISTS("UmpAgentNotExists"),
    DISAGREE("Disagree"),
    EMPTY_COMPONENT_NAME("EmptyComponentName"),
    CANNOT_CHANGE_COMPONENT_STATE("CannotChangeComponentState"),
    /**
     * Download results use category 5: 995 to 1009 (1003 is not assigned) for the errors, and 1 to
     * 4 for the PAUSED_ entries.
     */
    DOWNLOAD_UNKNOWN_ERROR("DownloadUnknownError", 995, 5),
    EMPTY_DOWNLOAD_URL("EmptyDownloadUrl", 996, 5),
    EMPTY_FILE_NAME("EmptyFileName", 997, 5),
    DOWNLOAD_PROCESSING("DownloadProcessing", 998, 5),
    ERROR_HTTP_STATUS_CODE("HttpStatusCode", 999, 5),
    /**
     * A different entry from DOWNLOAD_UNKNOWN_ERROR (995).
     */
    ERROR_DOWNLOAD_UNKNOWN("Unknown", 1000, 5),
    ERROR_FILE_ERROR("FileError", 1001, 5),
    ERROR_UNHANDLED_HTTP_CODE("UnhandledHttpCode", 1002, 5),
    ERROR_HTTP_DATA_ERROR("HttpDataError", 1004, 5),
    ERROR_TOO_MANY_REDIRECTS("TooManyRedirects", 1005, 5),
    ERROR_INSUFFICIENT_SPACE("InsufficientSpace", 1006, 5),
    ERROR_DEVICE_NOT_FOUND("DeviceNotFound", 1007, 5),
    ERROR_CANNOT_RESUME("CannotResume", 1008, 5),
    ERROR_FILE_ALREADY_EXISTS(
        "FileAlreadyExists",
        1009,
        5
    ),
    PAUSED_WAITING_TO_RETRY("PauseWaitingToRetry", 1, 5),
    PAUSED_WAITING_FOR_NETWORK(
        "PauseWaitingForNetwork",
        2,
        5
    ),
    PAUSED_QUEUED_FOR_WIFI("PauseQueuedForWifi", 3, 5),
    PAUSED_UNKNOWN("PauseUnknown", 4, 5),
    /**
     * The entries from here to EMPTY_PASSWORD_FROM_ADMIN pass no numbers, so they report (0, 0)
     * despite following the download block.
     */
    DPM_TIMEOUT("DpmTimeout"),
    KLM_TIMEOUT("KlmTimeout"),
    ELM_TIMEOUT("ElmTimeout"),
    EMPTY_USER_ID("EmptyUserId"),
    EMPTY_PASSWORD_FROM_ADMIN("EmptyPasswordFromAdmin"),

    // PackageInstaller Error
    STATUS_FAILURE("Failure", 1, 6),
    /**
     * Package installer statuses use category 6, with codes out of declaration order: FAILURE 1,
     * ABORTED 3, BLOCKED 2, CONFLICT 5, INCOMPATIBLE 7, INVALID 4, STORAGE 6, PENDING_USER_ACTION
     * -1 and SUCCESS 0.
     */
    STATUS_FAILURE_ABORTED(
        "FailureAborted",
        3,
        6
    ),
    STATUS_FAILURE_BLOCKED(
        "FailureBlocked",
        2,
        6
    ),
    STATUS_FAILURE_CONFLICT(
        "FailureConflict",
        5,
        6
    ),
    STATUS_FAILURE_INCOMPATIBLE(
        "FailureIncompatible",
        7,
        6
    ),
    STATUS_FAILURE_INVALID(
        "FailureInvalid",
        4,
        6
    ),
    STATUS_FAILURE_STORAGE(
        "FailureStorage",
        6,
        6
    ),
    STATUS_PENDING_USER_ACTION(
        "PendingUserAction",
        -1,
        6
    ),
    /**
     * Its readable name, "Success", is the same as that of SUCCESS.
     */
    STATUS_SUCCESS("Success", 0, 6),

    // Fcm Error
    FCM_REGISTER_ALREADY_IN_PROGRESS("FcmRegisterAlreadyInProgress"),
    FCM_NO_SENDER_ID("FcmNoSenderId"),

    // /Fcm Error

    // Certificate Renew
    PROFILE_SIGNATURE_MISMATCHED("ProfileSignatureMismatched"),
    CERTIFICATE_ID_MISMATCHED("CertificateIdMismatched"),

    // Safety Net
    SAFETY_NET_ATTESTATION_POLICY_DISABLED("SafetyNetAttestationPolicyDisabled"),
    API_KEY_IS_NULL("ApiKeyNotFound"),
    NONCE_IS_NULL("NonceIsNull"),
    /**
     * Its readable name, "Failure", is the same as that of STATUS_FAILURE. That entry is (1, 6),
     * while this one is (0, 0).
     */
    SAFETY_NET_ATTESTATION_FAILURE("Failure"),
    SAFETY_NET_ATTESTATION_CANCELED("Canceled"),
    NOT_USE_FCM("NotUseFcm"),

    // Bug Report Error
    BUG_REPORT_ALREADY_UPDATING("BugReportAlreadyUpdating", 0, 9),
    /**
     * This entry, BUG_REPORT_ALREADY_UPDATING and BUG_REPORT_FAILED_COMPLETING all carry (0, 9),
     * so only the constant separates them. BUG_REPORT_FILE_NO_LONGER_AVILABLE has code 1.
     */
    BUG_REPORT_SHARING_DECLINED("BugReportSharingDeclined", 0, 9),
    BUG_REPORT_FAILED_COMPLETING("BugReportFailedCompleting", 0, 9),
    BUG_REPORT_FILE_NO_LONGER_AVILABLE("BugReportFileNoLongerAvailable", 1, 9),

    // Sim pin code error
    EMPTY_SIM_PIN_CODE("EmptySimPinCode"),
    /**
     * The category-10 codes are read from SimPinResult's value when this enum is initialised, so
     * they follow that type and are not written here.
     */
    ERROR_SIM_PIN_NONE("SimPinNone", SimPinResult.NONE.value, 10),
    ERROR_SIM_PIN_FAILED("SimPinFailed", SimPinResult.FAILED.value, 10),
    ERROR_SIM_PIN_INVALID_CODE("SimPinInvalidCode", SimPinResult.INVALID_CODE.value, 10),
    ERROR_SIM_PIN_INCORRECT_CODE(
        "SimPinIncorrectCode",
        SimPinResult.INCORRECT_CODE.value,
        10
    ),
    ERROR_SIM_PIN_ALREADY_LOCKED(
        "SimPinAlreadyLocked",
        SimPinResult.ALREADY_LOCKED.value,
        10
    ),
    ERROR_SIM_PIN_ALREADY_UNLOCKED(
        "SimPinAlreadyUnlocked",
        SimPinResult.ALREADY_UNLOCKED.value,
        10
    ),
    ERROR_SIM_PIN_BLOCKED_BY_PUK(
        "SimPinBlockedByPUK",
        SimPinResult.BLOCKED_BY_PUK.value,
        10
    ),
    ERROR_SIM_PIN_MAX_RETRIES_EXCEEDED(
        "SimPinMaxRetriesExceeded",
        SimPinResult.MAX_RETRIES_EXCEEDED.value,
        10
    ),
    ERROR_SIM_PIN_ID_NOT_READY("SimPinIDNotReady", SimPinResult.ID_NOT_READY.value, 10),
    ERROR_SIM_PIN_DATABASE("SimPinDatabase", SimPinResult.DATABASE.value, 10),
    ERROR_SIM_PIN_ALREADY_LOCKED_BY_ADMIN(
        "SimPinAlreadyLockedByAdmin",
        SimPinResult.ALREADY_LOCKED_BY_ADMIN.value,
        10
    ),
    ERROR_SIM_PIN_OWNED_BY_OTHER_ADMIN(
        "SimPinOwnedByOtherAdmin",
        SimPinResult.OWNED_BY_OTHER_ADMIN.value,
        10
    ),
    ERROR_SIM_PIN_UNKNOWN("SimPinUnknown", SimPinResult.UNKNOWN.value, 10),

    // CDN version check error
    KIOSK_BROWSER_CDN_VERSION_MISMATCHED("KioskBrowserCdnVersionMismatched"),

    // FileContent error
    EMPTY_MEDIA_STORE_FILE_TYPE("EmptyMediaStoreFileType"),
    EMPTY_FILE_CONTENTS("EmptyFileContents"),
    ERROR_MEDIA_STORE_INSERT_FILE("ErrorMediaStoreInsertFile"),
    ERROR_MEDIA_STORE_UPDATE_FILE("ErrorMediaStoreUpdateFile"),

    // MGP error
    GET_TOKEN_NETWORK_ERROR("GetTokenNetworkError"),
    GET_TOKEN_GENERAL_ERROR("GetTokenGeneralError"),
    GET_TOKEN_RESPONSE_ERROR("GetTokenResponseError"),
    ADD_MGP_ACCOUNT_ERROR("AddMgpAccountError"),
    REPORT_ACCOUNT_NETWORK_ERROR("ReportAccountNetworkError"),
    REPORT_ACCOUNT_GENERAL_ERROR("ReportAccountGeneralError"),
    REPORT_ACCOUNT_RESPONSE_ERROR("ReportAccountResponseError"),

    /**
     * The semicolon ends the entry list, which Kotlin needs because the enum declares members
     * after it.
     */
    MGP_ACCOUNT_REGISTRATION_SUCCESS("MgpAccountRegistrationSuccess");

    /**
     * Returns code, not the ordinal. For example, ERROR_FILESYSTEM_ERROR gives -1011 and
     * CANNOT_BIND gives 0.
     */
    override val value: Int
        get() = code;

    /**
     * Returns readableName. For example, REMOTE_EXCEPTION_OCCURRED gives "ExceptionOccurred".
     */
    override fun describe(): String = readableName
}
