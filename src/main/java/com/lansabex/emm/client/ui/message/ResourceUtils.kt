/*
 * Turns error identifiers from several flows into KMAError values, each holding a code, a title
 * and a message, with the text read from the client's string resources. The flows are integer
 * login and provision codes, enrollment stages with detail strings, license and user-operation
 * messages, configuration results and authentication result codes. Most branches go through
 * getKMAError, which takes a KMAErrorDef's code and resolves its title and message resources.
 * Branches without a defined error use NOT_DEFINED_ERROR's code, an empty title and one message
 * string. Dispatchers hand input to narrower mappers: getEnrollmentErrorMessage by stage name,
 * getLoginErrorMessage falling through to getAuthenticationErrorMessage, and the license mapper
 * falling through to the server license mapper. Every lookup reads EMMClient's client context at
 * call time, and small helpers give configuration labels, unenrollment text and entity decoding.
 */
package com.lansabex.emm.client.ui.message

import AGENT.container.ContainerInfo
import AGENT.enrollment.EnrollmentSpecMessage
import AGENT.enrollment.LicenseMessage
import AGENT.enrollment.PreProvisionMessage
import AGENT.enrollment.ProvisionMessage
import AGENT.enrollment.PushRegistrationMessage
import AGENT.enrollment.UserOperationMessage
import AGENT.knox.PolicyConditionType
import AGENT.preference.PreferenceStore
import com.lansabex.emm.client.R.string as StringRes

import com.lansabex.emm.client.EMMClient

/**
 * Error resource helper class.
 * 오류에 대한 Code, Message, String 형태로 반환해 준다.
 */
object ResourceUtils {

    /**
     * Class for Error info: Code, Title, Message
     */
    class KMAError(var errorCode: String, var errorTitle: String, var errorMessage: String)

    // called by EMMClientMainActivity (as ErrorMessageParser)
    /** An error's code, title and message as the home screen's error dialog shows them. */
    class ErrorMessage(val code: String, val title: String, val message: String)

    /** The error of a configuration's error code ([getConfigurationMessage]). */
    fun fromErrorCode(errorCode: String?): ErrorMessage = getConfigurationMessage(errorCode).let { ErrorMessage(it.errorCode, it.errorTitle, it.errorMessage) }

    /** The error of the server's (admin's) error detail for a user operation ([getUserErrorMessage]). */
    fun fromAdminErrorCode(errorDetailMessage: String?): ErrorMessage =
        getUserErrorMessage(errorDetailMessage).let { ErrorMessage(it.errorCode, it.errorTitle, it.errorMessage) }

    /**
     * Maps a user-operation detail string by comparing it, in branch order, with the values
     * UserOperationMessage returns and with the readable name of NOT_SUPPORT_SDK_VERSION. The
     * first equal value wins. A detail that matches no branch gets NOT_DEFINED_ERROR's code with
     * the shared-device title and default message. fromAdminErrorCode wraps this result into an
     * ErrorMessage.
     */
    fun getUserErrorMessage(errorDetailMessage: String?): KMAError {
        return when (errorDetailMessage) {
            UserOperationMessage.unknownError() -> getKMAError(KMAErrorDef.USER_OPERATION_UNKNOWN_ERROR)
            UserOperationMessage.maxUsersError() -> getKMAError(KMAErrorDef.USER_OPERATION_MAX_USERS_ERROR)
            UserOperationMessage.maxRunningUsers() -> getKMAError(KMAErrorDef.USER_OPERATION_ERROR_MAX_RUNNING_USERS)
            UserOperationMessage.lowStorage() -> getKMAError(KMAErrorDef.USER_OPERATION_ERROR_LOW_STORAGE)
            UserOperationMessage.cannotFindUserInfo() -> getKMAError(KMAErrorDef.ERROR_CANNOT_FIND_USER_INFO)
            UserOperationMessage.notSecondaryUser() -> getKMAError(KMAErrorDef.ERROR_NOT_SECONDARY_USER)
            UserOperationMessage.notStagingUser() -> getKMAError(KMAErrorDef.ERROR_NOT_STAGING_USER)
            UserOperationMessage.notSupportSharedDeviceOs() -> getKMAError(KMAErrorDef.ERROR_NOT_SUPPORT_SHARED_DEVICE_OS)
            UserOperationMessage.createUserFailed() -> getKMAError(KMAErrorDef.CREATE_USER_FAILED)
            UserOperationMessage.startUserFailed() -> getKMAError(KMAErrorDef.START_USER_FAILED)
            UserOperationMessage.switchUserFailed() -> getKMAError(KMAErrorDef.SWITCH_USER_FAILED)
            UserOperationMessage.removeUserFailed() -> getKMAError(KMAErrorDef.REMOVE_USER_FAILED)
            // The SDK-version case matches the policy condition's readable name rather than a
            // UserOperationMessage value. The same string also resolves in
            // getConfigurationMessage, to the same NOT_SUPPORT_SDK_VERSION definition.
            PolicyConditionType.NOT_SUPPORT_SDK_VERSION.readableName -> getKMAError(KMAErrorDef.NOT_SUPPORT_SDK_VERSION)
            else -> {
                // Unlike getKMAError, this fallback takes only the code from NOT_DEFINED_ERROR.
                // The title and message come from the shared-device resources, so an unknown
                // user-operation failure still gets a shared-device dialog.
                val errorCode = KMAErrorDef.NOT_DEFINED_ERROR.errorCode
                val context = EMMClient.getClientContext()
                val errorTitle = context.getString(StringRes.shared_device_user_operation_error_title)
                val errorMessage = context.getString(StringRes.shared_device_user_operation_default_error)
                KMAError(errorCode, errorTitle, errorMessage)
            }
        }
    }

    /**
     * Central builder for most branches in this object. It copies the definition's code unchanged
     * and resolves its title and message as string resources of the client context at call time.
     * It passes no format arguments, so the container-creation branches in
     * getConfigurationMessage, which need the container name, build their KMAError themselves.
     */
    fun getKMAError(errorDef: KMAErrorDef): KMAError {
        val errorCode = errorDef.errorCode
        val context = EMMClient.getClientContext()
        val errorTitle = context.getString(errorDef.errorTitle)
        val errorMessage = context.getString(errorDef.errorMessage)

        return KMAError(errorCode, errorTitle, errorMessage)
    }

    /**
     * Maps an integer result code from provisioning, server, service, login and enrollment steps.
     * Codes listed here win, because getAuthenticationErrorMessage only sees codes that match no
     * branch. For example, 9001 gives LOGIN_FAIL here, while getAuthenticationErrorMessage called
     * on its own gives NO_USER_ID. Unlisted codes fall through: 9801 gives LOGIN_NETWORK_ERROR,
     * 9002 gives NO_USER_ID, and 0 or 1001 end at LOGIN_UNKNOWN_ERROR.
     */
    fun getLoginErrorMessage(errorCode: Int): KMAError {
        return when (errorCode) {
            // Client Error
            1 -> getKMAError(KMAErrorDef.PUSH_REGISTRATION_EXCEPTION)
            // Code 2 has no definition of its own. It borrows NOT_DEFINED_ERROR's code, leaves the
            // title empty and uses the push-registration retry text, whereas code 1 goes through
            // the PUSH_REGISTRATION_EXCEPTION definition.
            2 ->
                KMAErrorDef.NOT_DEFINED_ERROR.let {
                    KMAError(it.errorCode, "",
                        EMMClient.getClientContext().getString(StringRes.registering_push_service_failed_retry))
                }
            -201,
            -202 -> getKMAError(KMAErrorDef.INVALID_USER_INFO)
            // Both values resolve to TENANT_ID_IS_NULL, and -205 equals
            // ProvisionResult.TENANT_ID_IS_NULL. The -201 and -202 above equal USER_ID_IS_NULL and
            // PASSWORD_IS_NULL, which share INVALID_USER_INFO.
            520, -205 -> getKMAError(KMAErrorDef.TENANT_ID_IS_NULL)
            -301 -> getKMAError(KMAErrorDef.NO_PERMISSION_SERIAL_NUM)
            -404 -> getKMAError(KMAErrorDef.CONNECTION_ERROR)
            -403 -> getKMAError(KMAErrorDef.SERVER_NOT_FOUND)
            -402 -> getKMAError(KMAErrorDef.CONNECTION_TIMEOUT)
            -100 -> getKMAError(KMAErrorDef.DEVICE_ID_IS_NULL)
            -401 -> getKMAError(KMAErrorDef.IP_IS_NULL)
            -102 -> getKMAError(KMAErrorDef.ENCRYPTION_ERROR)
            -206 -> getKMAError(KMAErrorDef.PUBLIC_KEY_NOT_FOUND)
            -103 -> getKMAError(KMAErrorDef.PUBLIC_KEY_ERROR)
            -107 -> getKMAError(KMAErrorDef.DIFFERENT_DB_VERSION)
            -105 -> getKMAError(KMAErrorDef.DECRYPTION_ERROR)
            -204 -> getKMAError(KMAErrorDef.APP_PARAM_IS_NULL)
            -207 -> getKMAError(KMAErrorDef.MISSING_REQUIRED_VALUE)
            -101 -> getKMAError(KMAErrorDef.DATABASE_ERROR)
            -106 -> getKMAError(KMAErrorDef.KEY_GENERATION_FAIL)
            -108 -> getKMAError(KMAErrorDef.JSON_PARSING_ERROR)
            // Server error
            1003 -> getKMAError(KMAErrorDef.SERVER_DEVICE_INFO_NOT_FOUND)
            1004 -> getKMAError(KMAErrorDef.SERVER_DEVICE_NOT_REGISTERED)
            1005 -> getKMAError(KMAErrorDef.SERVER_EXPIRED_DEVICE)
            1006 -> getKMAError(KMAErrorDef.SERVER_RESTRICTED_DEVICE)
            1008 -> getKMAError(KMAErrorDef.SERVER_PROVISION_ERROR)
            1009 -> getKMAError(KMAErrorDef.SERVER_PRIVATE_KEY_NOT_FOUND)
            // 1032, which is ProvisionResult.SERVER_INIT_PROVISION_BLOCKED, resolves to the same
            // SERVER_EXPIRED_DEVICE definition as 1005, so both codes show one dialog.
            1032 -> getKMAError(KMAErrorDef.SERVER_EXPIRED_DEVICE)
            1018 -> getKMAError(KMAErrorDef.SERVER_INIT_ERROR_NO_DEVICE)
            1019 -> getKMAError(KMAErrorDef.SERVER_DEVICE_ALREADY_EXIST)
            1011 -> getKMAError(KMAErrorDef.SERVER_INIT_ERROR_DEVICE_STATE)
            -500 -> getKMAError(KMAErrorDef.SERVER_INTERNAL_ERROR)
            -900 -> getKMAError(KMAErrorDef.ETC_UNKNOWN_ERROR)
            1021 -> getKMAError(KMAErrorDef.SERVER_INIT_ERROR)
            // 1022 is ProvisionResult.SERVER_NO_USER_ID, yet it shares the SERVER_INVALID_ACCOUNT
            // definition with 1023.
            1022,
            1023 -> getKMAError(KMAErrorDef.SERVER_INVALID_ACCOUNT)
            1024 -> getKMAError(KMAErrorDef.SERVER_NETWORK_ERROR)
            1025 -> getKMAError(KMAErrorDef.SERVER_EXCEEDED_NUMBER_OF_DEVICES)
            1026 -> getKMAError(KMAErrorDef.SERVER_INVALID_DEVICE_ID)
            1027 -> getKMAError(KMAErrorDef.SERVER_INVALID_PLATFORM)
            1031 -> getKMAError(KMAErrorDef.SERVER_LICENSE_LOAD_FAIL)
            1033 -> getKMAError(KMAErrorDef.SERVER_DEVICE_USER_EXCEEDED)
            1034 -> getKMAError(KMAErrorDef.SERVER_PLATFORM_MISMATCH)
            1035 -> getKMAError(KMAErrorDef.SERVER_MAC_IMEI_NOT_EXIST)
            1036 -> getKMAError(KMAErrorDef.SERVER_SERIAL_NUM_NOT_EXIST)
            1037 -> getKMAError(KMAErrorDef.SERVER_MAC_NOT_EXIST_WINDOW_DEVICE)
            1038 -> getKMAError(KMAErrorDef.SERVER_DUPLICATE_PROVISION_IDENTIFIER)
            1039 -> getKMAError(KMAErrorDef.SERVER_PROVISION_IDENTIFIER_NOT_FOUND)
            1040 -> getKMAError(KMAErrorDef.SERVER_UNABLE_TO_GET_USER_INFO)
            1041 -> getKMAError(KMAErrorDef.SERVER_INVALID_ENROLLMENT_TYPE)
            1047 -> getKMAError(KMAErrorDef.SERVER_LDAP_UNAVAILABLE)
            1048 -> getKMAError(KMAErrorDef.SERVER_LDAP_CONNECTION_TIMEOUT)
            1049 -> getKMAError(KMAErrorDef.SERVER_UNDEFINED_AUTH_ERROR)
            1052 -> getKMAError(KMAErrorDef.SERVER_NOT_SUPPORT_SHARED_DEVICE_ERROR)
            1053 -> getKMAError(KMAErrorDef.SERVER_NOT_SUPPORT_SDK_SHARED_DEVICE_ERROR)

            //service version error
            2003 -> getKMAError(KMAErrorDef.SERVICE_PROVISION_NO_TENANT_ID)
            // Service provisioning codes 2003 to 2006 map one to one. Other codes in the 2000s,
            // such as 2001, fall through to getAuthenticationErrorMessage and end at
            // LOGIN_UNKNOWN_ERROR.
            2004 -> getKMAError(KMAErrorDef.SERVICE_PROVISION_REQUIRE_AGREEMENT)
            2005 -> getKMAError(KMAErrorDef.SERVICE_PROVISION_LICENSE_EXPIRED)
            2006 -> getKMAError(KMAErrorDef.SERVICE_PROVISION_SERVER_ERROR)

            // Login error
            9001 -> {
                getKMAError(KMAErrorDef.LOGIN_FAIL)
            }
            // 9003, 9004 and 9006 repeat the mappings of getAuthenticationErrorMessage, so they
            // give the same result whichever of the two methods handles them.
            9003 -> getKMAError(KMAErrorDef.NO_AVAILABLE_DEVICE)
            9004 -> getKMAError(KMAErrorDef.NO_MATCHED_DEVICE_FOUND)
            9006 -> getKMAError(KMAErrorDef.DEVICE_INITIATED)
            9202 -> getKMAError(KMAErrorDef.CLIENT_PROFILE_NOT_RECEIVED)
            // 9204 and 9301 have no definition. Each returns NOT_DEFINED_ERROR's code, an empty
            // title and a single message resource.
            9204 -> {
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode, "",
                    EMMClient.getClientContext().getString(StringRes.setting_acc_not_registered_device))
            }
            9301 -> {
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode, "",
                    EMMClient.getClientContext().getString(StringRes.launcher_no_notice2))
            }

            // Enrollment error
            9401 -> getKMAError(KMAErrorDef.DEVICE_CERT_FAIL)
            // 9711 to 9713 lead to the same definitions that getVerifyPreProvisionInfoErrorMessage
            // uses for the matching PreProvisionMessage strings. An integer code and the detail
            // string therefore resolve alike.
            9711 -> getKMAError(KMAErrorDef.ONLY_LEGACY_SERVICE_MODE_CAN_ENROLL_VIA_KME)
            9712 -> getKMAError(KMAErrorDef.STAGING_USER_ONLY_ALLOWED_ON_DO_MODE)
            9713 -> getKMAError(KMAErrorDef.ANDROID_GO_NOT_SUPPORTED_PO_ON_AE_MODE)
            9714 -> getKMAError(KMAErrorDef.ANDROID_ENTERPRISE_USER_NOT_SUPPORT_OS)

            // Unknown error
            9802 -> getKMAError(KMAErrorDef.UNKNOWN_ERROR)

            else -> getAuthenticationErrorMessage(errorCode)
        }
    }

    /**
     * Maps license-step detail strings. The first four cases use plain definitions, and both
     * dpmUserDisagree and dpmResultCancel give DPM_USER_DISAGREE. The rest go through
     * getKMALicenseError, which may append the stored license key and, where a PolicyConditionType
     * is passed, its code and name. Details that match none of these are tried again against
     * server license names in getUpdateLicenseErrorMessageFromServer.
     */
    private fun getUpdateLicenseErrorMessage(errorDetailMessage: String?): KMAError {
        return when (errorDetailMessage) {
            LicenseMessage.dpmTimeout() -> getKMAError(KMAErrorDef.DPM_TIMEOUT)
            LicenseMessage.dpmUserDisagree() -> getKMAError(KMAErrorDef.DPM_USER_DISAGREE)
            LicenseMessage.dpmResultCancel() -> getKMAError(KMAErrorDef.DPM_USER_DISAGREE)
            // EMPTY_LICENSE goes through getKMAError, so no license key is appended even when one
            // is stored.
            LicenseMessage.emptyLicense() -> getKMAError(KMAErrorDef.EMPTY_LICENSE)
            LicenseMessage.elmLicenseTimeout() -> {
                // The timeouts pass no policy condition, so their message gains only the bracketed
                // license key, and only when one is stored.
                getKMALicenseError(KMAErrorDef.ELM_TIMEOUT, null)
            }
            LicenseMessage.klmLicenseTimeout() -> {
                getKMALicenseError(KMAErrorDef.KLM_TIMEOUT, null)
            }
            LicenseMessage.errorNullParams() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_NULL_PARAMS,
                    PolicyConditionType.ERROR_NULL_PARAMS
                )
            }
            LicenseMessage.errorUnknown() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_UNKNOWN,
                    PolicyConditionType.ERROR_UNKNOWN
                )
            }
            LicenseMessage.errorInvalidLicense() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_INVALID_LICENSE,
                    PolicyConditionType.ERROR_INVALID_LICENSE
                )
            }
            LicenseMessage.errorLicenseTerminated() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_LICENSE_TERMINATED,
                    PolicyConditionType.ERROR_LICENSE_TERMINATED
                )
            }

            LicenseMessage.errorInvalidPackageName() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_INVALID_PACKAGE_NAME,
                    PolicyConditionType.ERROR_INVALID_PACKAGE_NAME
                )
            }
            LicenseMessage.errorNotCurrentDate() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_NOT_CURRENT_DATE,
                    PolicyConditionType.ERROR_NOT_CURRENT_DATE
                )
            }
            LicenseMessage.errorSignatureMismatch() -> {
                getKMALicenseError(
                    KMAErrorDef.SIGNATURE_MISMATCHED,
                    PolicyConditionType.ERROR_SIGNATURE_MISMATCH
                )
            }
            LicenseMessage.errorVersionCodeMismatch() -> {
                getKMALicenseError(
                    KMAErrorDef.VERSION_CODE_MISMATCHED,
                    PolicyConditionType.ERROR_VERSION_CODE_MISMATCH
                )
            }
            LicenseMessage.errorInvalidBinding() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_INVALID_BINDING,
                    PolicyConditionType.ERROR_INVALID_BINDING
                )
            }
            LicenseMessage.errorInternal() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_INTERNAL,
                    PolicyConditionType.ERROR_INTERNAL
                )
            }
            LicenseMessage.errorInternalServer() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_INTERNAL_SERVER,
                    PolicyConditionType.ERROR_INTERNAL_SERVER
                )
            }
            LicenseMessage.errorNetworkDisconnected() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_NETWORK_DISCONNECTED,
                    PolicyConditionType.ERROR_NETWORK_DISCONNECTED
                )
            }
            LicenseMessage.errorNetworkGeneral() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_NETWORK_GENERAL,
                    PolicyConditionType.ERROR_NETWORK_GENERAL
                )
            }
            LicenseMessage.errorUserDisagreesLicenseAgreement() -> {
                getKMALicenseError(
                    KMAErrorDef.ERROR_USER_DISAGREES_LICENSE_AGREEMENT,
                    PolicyConditionType.ERROR_USER_DISAGREES_LICENSE_AGREEMENT
                )
            }
            LicenseMessage.errorLicenseDeactivated() -> {
                getKMALicenseError(
                    KMAErrorDef.LICENSE_DEACTIVATED,
                    PolicyConditionType.ERROR_LICENSE_DEACTIVATED
                )
            }
            LicenseMessage.errorLicenseExpired() -> {
                getKMALicenseError(
                    KMAErrorDef.LICENSE_EXPIRED,
                    PolicyConditionType.ERROR_LICENSE_EXPIRED
                )
            }
            LicenseMessage.errorLicenseQuantityExhausted() -> {
                getKMALicenseError(
                    KMAErrorDef.LICENSE_QUANTITY_EXHAUSTED,
                    PolicyConditionType.ERROR_LICENSE_QUANTITY_EXHAUSTED
                )
            }
            LicenseMessage.errorLicenseActivationNotFound() -> {
                getKMALicenseError(
                    KMAErrorDef.LICENSE_ACTIVATION_NOT_FOUND,
                    PolicyConditionType.ERROR_LICENSE_ACTIVATION_NOT_FOUND
                )
            }

            else -> {
                getUpdateLicenseErrorMessageFromServer(errorDetailMessage)
            }
        }
    }

    /**
     * Builds a license error whose message may end, after a newline, in a bracketed suffix. With
     * key "K" stored and a condition of code 3 and name E, the suffix is "[3:E:K]". With the key
     * but no condition it is "[K]". With a condition but a null or empty key it is "[3:E]". The
     * title is always the definition's title resource.
     */
    private fun getKMALicenseError(
        errorDef: KMAErrorDef,
        knoxError: PolicyConditionType?
    ): KMAError {
        // The key is read from PreferenceStore on every call and is not kept in this object.
        val licenseKey = PreferenceStore.getString("LICENSE_KEY")
        val additionalErrorBuilder = StringBuilder()
        if (!licenseKey.isNullOrEmpty()) {
            additionalErrorBuilder.append("[")
            if (knoxError != null) {
                // The condition's fields end with a colon so the license key follows directly, as
                // in "[3:E:K]".
                additionalErrorBuilder.append(knoxError.code).append(":").append(knoxError.name)
                    .append(":")
            }
            additionalErrorBuilder.append(licenseKey).append("]")
            return KMAError(errorDef.errorCode,
                EMMClient.getClientContext().getString(errorDef.errorTitle),
                "${EMMClient.getClientContext().getString(errorDef.errorMessage)}\n$additionalErrorBuilder")
        } else if (knoxError != null) {
            // Without a key, the suffix holds only the condition code and name, with no trailing
            // colon.
            additionalErrorBuilder.append("[").append(knoxError.code).append(":")
                .append(knoxError.name)
                .append("]")
            return KMAError(errorDef.errorCode,
                EMMClient.getClientContext().getString(errorDef.errorTitle),
                "${EMMClient.getClientContext().getString(errorDef.errorMessage)}\n$additionalErrorBuilder")

        } else {
            // With neither a key nor a condition, no newline or suffix is added, so the result
            // matches what getKMAError builds for the same definition.
            return KMAError(errorDef.errorCode,
                EMMClient.getClientContext().getString(errorDef.errorTitle),
                EMMClient.getClientContext().getString(errorDef.errorMessage))
        }
    }

    /**
     * Second pass for license details that none of LicenseMessage's values matched. It compares
     * them with the readable names of server-side policy conditions. A detail matching none of
     * them gets NOT_DEFINED_ERROR's code, an empty title and the license-not-activated message.
     */
    private fun getUpdateLicenseErrorMessageFromServer(errorDetailMessage: String?): KMAError {
        return when (errorDetailMessage) {
            PolicyConditionType.NOT_EXIST_BCK_ELM_LICENSE.readableName ->
                getKMAError(KMAErrorDef.NOT_EXIST_BCK_ELM_LICENSE)
            PolicyConditionType.NOT_EXIST_ELM_LICENSE.readableName ->
                getKMAError(KMAErrorDef.NOT_EXIST_ELM_LICENSE)
            PolicyConditionType.SERVER_ERROR_INVALID_LICENSE.readableName ->
                getKMAError(KMAErrorDef.SERVER_ERROR_INVALID_LICENSE)
            PolicyConditionType.CANNOT_GET_KM_KSU_LICENSE.readableName ->
                getKMAError(KMAErrorDef.CANNOT_GET_KM_KSU_LICENSE)
            PolicyConditionType.NOT_EXIST_FULL_PERMISSION_KEY.readableName ->
                getKMAError(KMAErrorDef.NOT_EXIST_FULL_PERMISSION_KEY)
            PolicyConditionType.CANNOT_GET_KM_KPE_LICENSE.readableName ->
                getKMAError(KMAErrorDef.CANNOT_GET_KM_KPE_LICENSE)
            PolicyConditionType.CANNOT_GET_KM_LICENSE.readableName ->
                getKMAError(KMAErrorDef.CANNOT_GET_KM_LICENSE)
            PolicyConditionType.INVALID_SERVER_LICENSE.readableName ->
                getKMAError(KMAErrorDef.INVALID_SERVER_LICENSE)
            PolicyConditionType.INVALID_EMM_MDM_LICENSE.readableName ->
                getKMAError(KMAErrorDef.INVALID_EMM_MDM_LICENSE)
            else -> KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                "",
                EMMClient.getClientContext().getString(StringRes.knox_create_error_license_not_activated))
        }
    }

    /**
     * Maps enrollment-spec detail strings. Four inputs collapse into
     * INVALID_APPLICATION_SIGNATURE: two EnrollmentSpecMessage values and two literal codes
     * compared as strings. A further literal gives ENROLLMENT_RECORD_NOT_INITIALIZED. Any other
     * detail gives the generic enrollment text with NOT_DEFINED_ERROR's code and no title.
     */
    private fun getEnrollmentSpecErrorMessage(errorDetailMessage: String?): KMAError {
        return when (errorDetailMessage) {
            EnrollmentSpecMessage.messageVersionNotDefined() -> getKMAError(KMAErrorDef.MESSAGE_VERSION_NOT_DEFINED)
            EnrollmentSpecMessage.invalidApplicationSignature(),
            EnrollmentSpecMessage.applicationSignatureMismatch(),
            "1901090",
            "1901091" -> getKMAError(KMAErrorDef.INVALID_APPLICATION_SIGNATURE)
            "1901105" -> getKMAError(KMAErrorDef.ENROLLMENT_RECORD_NOT_INITIALIZED)
            else -> {
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                    "",
                    EMMClient.getClientContext().getString(StringRes.knox_enrollment_error))
            }
        }
    }

    /**
     * Provision errors are matched on the code argument. Unknown codes still get a defined error,
     * PROVISION_EXCEPTION_ERROR, rather than the not-defined form with an empty title.
     */
    private fun getProvisionErrorMessage(errorCode: String?): KMAError {
        return when (errorCode) {
            ProvisionMessage.deviceIdIsNull() -> getKMAError(KMAErrorDef.PROVISION_DEVICE_ID_IS_NULL)
            ProvisionMessage.serverPublicKeyIsNull() -> getKMAError(KMAErrorDef.PROVISION_SERVER_PUBLIC_KEY_IS_NULL)
            ProvisionMessage.devicePrivateKeyNotExists() -> getKMAError(KMAErrorDef.PROVISION_DEVICE_PRIVATE_KEY_NOT_EXISTS)
            ProvisionMessage.invalidDevicePrivateKey() -> getKMAError(KMAErrorDef.PROVISION_INVALID_DEVICE_PRIVATE_KEY)
            else -> getKMAError(KMAErrorDef.PROVISION_EXCEPTION_ERROR)
        }
    }

    /**
     * Pre-provision checks are matched on the code argument. Unmatched codes fall back to the same
     * generic enrollment text as getEnrollmentSpecErrorMessage.
     */
    private fun getVerifyPreProvisionInfoErrorMessage(errorCode: String?): KMAError {
        return when (errorCode) {
            PreProvisionMessage.onlyLegacyServiceModeCanEnrollViaKme() -> getKMAError(KMAErrorDef.ONLY_LEGACY_SERVICE_MODE_CAN_ENROLL_VIA_KME)
            PreProvisionMessage.legacyServiceModeOnDoModeProhibited() -> getKMAError(KMAErrorDef.LEGACY_SERVICE_MODE_ON_DO_MODE_PROHIBITED)
            PreProvisionMessage.legacyServiceModeOnPoModeProhibited() -> getKMAError(KMAErrorDef.LEGACY_SERVICE_MODE_ON_PO_MODE_PROHIBITED)
            PreProvisionMessage.androidGoNotSupportedPoOnAeMode() -> getKMAError(KMAErrorDef.ANDROID_GO_NOT_SUPPORTED_PO_ON_AE_MODE)
            PreProvisionMessage.legacyServiceModeOnAndroid11Prohibited() -> getKMAError(KMAErrorDef.LEGACY_SERVICE_MODE_ON_ANDROID_11_PROHIBITED)
            PreProvisionMessage.stagingUserOnlyAllowedOnDoMode() -> getKMAError(KMAErrorDef.STAGING_USER_ONLY_ALLOWED_ON_DO_MODE)
            else -> {
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                    "",
                    EMMClient.getClientContext().getString(StringRes.knox_enrollment_error))
            }
        }
    }

    /**
     * Receives the errorCode argument from getEnrollmentErrorMessage, despite its parameter name.
     * Unmatched values give PUSH_REGISTRATION_EXCEPTION, the definition getLoginErrorMessage uses
     * for code 1.
     */
    private fun getPushRegistrationErrorMessage(errorDetailMessage: String?): KMAError {
        return when (errorDetailMessage) {
            PushRegistrationMessage.registrationFailed() -> getKMAError(KMAErrorDef.PUSH_REGISTRATION_FAILED)
            PushRegistrationMessage.registrationTimeout() -> getKMAError(KMAErrorDef.PUSH_REGISTRATION_TIMEOUT)
            PushRegistrationMessage.registrationProcessing() -> getKMAError(KMAErrorDef.PUSH_REGISTRATION_PROCESSING)
            PushRegistrationMessage.noSenderId() -> getKMAError(KMAErrorDef.PUSH_REGISTRATION_NO_SENDER_ID)
            else -> getKMAError(KMAErrorDef.PUSH_REGISTRATION_EXCEPTION)
        }
    }

    /**
     * Entry point for enrollment failures, where the stage name decides which argument matters.
     * The pre-provision, provision and push stages read errorCode, and the spec stage reads only
     * errorDetailMessage. Both license stages read the detail and fall back to the code when the
     * detail is null, so a null detail with code X looks up X. The certificate stage ignores both,
     * and an unknown or null stage gives ENROLLMENT_UNKNOWN_ERROR.
     */
    fun getEnrollmentErrorMessage(enrollStage: String?, errorDetailMessage: String?, errorCode: String?): KMAError {
        return when (enrollStage) {
            "UpdateDeviceCertificate" ->
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode, "",
                    EMMClient.getClientContext().getString(StringRes.device_cerfiticate_issue_fail))
            "VerifyPreProvisionInfo" ->
                getVerifyPreProvisionInfoErrorMessage(errorCode)
            "Provision" ->
                getProvisionErrorMessage(errorCode)
            "PushRegistration" ->
                getPushRegistrationErrorMessage(errorCode)
            "EnrollmentSpecRequest" ->
                getEnrollmentSpecErrorMessage(errorDetailMessage)
            "UpdateLicenseRequest" ->
                getUpdateLicenseErrorMessage(errorDetailMessage ?: errorCode)
            "EnrollmentRequest" ->
                getUpdateLicenseErrorMessage(errorDetailMessage ?: errorCode)
            else -> getKMAError(KMAErrorDef.ENROLLMENT_UNKNOWN_ERROR)
        }
    }

    /**
     * Maps string authentication result codes, several of which mirror integer codes in
     * getAuthenticationErrorMessage. A100 and A200 both give NO_USER_ID, A600 and 9005 give the
     * not-registered text, and A700 and 9006 give DEVICE_INITIATED. A800 and 9007 give
     * INVALID_LICENSE, and A900 and 9008 give UNMATCHED_MOBILE_ID. G000, like 9000, returns the
     * password-change success text inside a KMAError with NOT_DEFINED_ERROR's code and no title.
     * Unknown codes give LOGIN_UNKNOWN_ERROR.
     */
    fun getAuthenticationResultMessage(code: String): KMAError {
        return when (code) {
            "A100" ->
                getKMAError(KMAErrorDef.NO_USER_ID)
            "A200" -> getKMAError(KMAErrorDef.NO_USER_ID)
            "A300" ->
                getKMAError(KMAErrorDef.NO_AVAILABLE_DEVICE)
            "A400" ->
                getKMAError(KMAErrorDef.NO_MATCHED_DEVICE_FOUND)
            "A600" -> KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                "",
                EMMClient.getClientContext().getString(StringRes.setting_acc_not_registered_device))
            "A700" -> getKMAError(KMAErrorDef.DEVICE_INITIATED)
            "A800" -> getKMAError(KMAErrorDef.INVALID_LICENSE)
            "A900" -> getKMAError(KMAErrorDef.UNMATCHED_MOBILE_ID)
            "G000" -> KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                "",
                EMMClient.getClientContext().getString(StringRes.change_user_password_result_success))
            "F000" -> getKMAError(KMAErrorDef.LOGIN_NETWORK_ERROR)
            "A110" ->
                getKMAError(KMAErrorDef.CURRENT_PASSWORD_INCORRECT)
            "A500" -> getKMAError(KMAErrorDef.PASSWORD_DECRYPT_FAIL)
            "A120" -> getKMAError(KMAErrorDef.PASSWORD_NOT_CHANGEABLE)
            else -> getKMAError(KMAErrorDef.LOGIN_UNKNOWN_ERROR)
        }
    }

    /**
     * Resolves integer authentication codes and is the last fallback of getLoginErrorMessage. Two
     * codes are checked before the when and return at once: 9801 returns LOGIN_NETWORK_ERROR, and
     * 9805 returns the unknown-error text followed by " Invalid Parameter". Inside the when, 9001
     * and 9002 give NO_USER_ID, and anything unmatched gives LOGIN_UNKNOWN_ERROR.
     */
    fun getAuthenticationErrorMessage(code: Int): KMAError {
        if (code == 9801) {
            return getKMAError(KMAErrorDef.LOGIN_NETWORK_ERROR)
        }

        // The suffix is appended to the localized string as a literal, so it keeps this English
        // wording in every locale.
        if (code == 9805) {
            return KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                "",
                "${EMMClient.getClientContext().getString(StringRes.unknown_error)} Invalid Parameter")
        }

        return when (code) {
            9001, 9002 -> getKMAError(KMAErrorDef.NO_USER_ID)
            9003 ->
                getKMAError(KMAErrorDef.NO_AVAILABLE_DEVICE)
            9004 ->
                getKMAError(KMAErrorDef.NO_MATCHED_DEVICE_FOUND)
            // 9005 shows the same not-registered text as 9204 in getLoginErrorMessage and A600 in
            // getAuthenticationResultMessage, each without a title.
            9005 -> {
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                    "",
                    EMMClient.getClientContext().getString(StringRes.setting_acc_not_registered_device))
            }
            9006 -> getKMAError(KMAErrorDef.DEVICE_INITIATED)
            9007 -> getKMAError(KMAErrorDef.INVALID_LICENSE)
            9008 -> getKMAError(KMAErrorDef.UNMATCHED_MOBILE_ID)
            // 9000 carries the password-change success text rather than an error, wrapped in the
            // same KMAError shape with an empty title.
            9000 -> {
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                    "",
                    EMMClient.getClientContext().getString(StringRes.change_user_password_result_success))
            }
            else -> getKMAError(KMAErrorDef.LOGIN_UNKNOWN_ERROR)
        }
    }

    /**
     * Maps enrollment-status check codes 9602 to 9604 to their messages. Every result, known or
     * not, uses NOT_DEFINED_ERROR's code and an empty title. Other codes show the unknown-error
     * text with the code in parentheses, so 9601 gives the unknown text followed by " (9601)".
     */
    fun getEnrollmentStatusCheckErrorMessage(errorCode: Int): KMAError {
        return when (errorCode) {
            9602 ->
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                    "",
                    EMMClient.getClientContext()
                        .getString(StringRes.check_enrollment_different_mobile_id))

            9603 ->
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                    "",
                    EMMClient.getClientContext().getString(StringRes.check_enrollment_lookup_device_info_fail))

            9604 ->
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode,
                    "",
                    EMMClient.getClientContext()
                        .getString(StringRes.check_enrollment_device_info_not_exist))
            else -> KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode, "",
                EMMClient.getClientContext().getString(StringRes.unknown_error) + " ($errorCode)")
        }
    }

    // Provision code
    object ProvisionResult {

        // Success
        const val SUCCESS = 0

        // Client error
        const val DEVICE_ID_IS_NULL = -100
        /**
         * These client-side provisioning codes are all negative. getLoginErrorMessage maps each to
         * a KMAErrorDef entry, with -201 and -202 sharing INVALID_USER_INFO. SUCCESS, at 0, has no
         * branch there and would end at LOGIN_UNKNOWN_ERROR.
         */
        const val DATABASE_ERROR = -101
        const val ENCRYPTION_ERROR = -102
        const val NO_PERMISSION_SERIAL_NUM = -301

        const val TENANT_ID_IS_NULL = -205

        const val IP_IS_NULL = -401
        const val CONNECTION_TIMEOUT = -402
        const val SERVER_NOT_FOUND = -403
        const val CONNECTION_ERROR = -404

        const val PUBLIC_KEY_ERROR = -103
        const val DIFFERENT_DB_VERSION = -107
        const val JSON_PARSING_ERROR = -108
        const val DECRYPTION_ERROR = -105
        const val MISSING_REQUIRED_VALUE = -207
        const val KEY_GENERATION_FAIL = -106
        const val APP_PARAM_IS_NULL = -204
        const val PASSWORD_IS_NULL = -202
        const val USER_ID_IS_NULL = -201
        const val PUBLIC_KEY_NOT_FOUND = -206
        const val UNKNOWN_ERROR = -900

        // SERVER Error
        const val SERVER_PUBLIC_KEY_NOT_FOUND = 1001
        /**
         * 1001 and 1002 have no branch in getLoginErrorMessage, so they fall through to
         * getAuthenticationErrorMessage and end at LOGIN_UNKNOWN_ERROR.
         */
        const val SERVER_PUBLIC_KEY_LOOKUP_FAILED = 1002
        const val SERVER_DEVICE_INFO_NOT_FOUND = 1003
        const val SERVER_DEVICE_NOT_REGISTERED = 1004
        const val SERVER_EXPIRED_DEVICE = 1005
        const val SERVER_RESTRICTED_DEVICE = 1006
        const val SERVER_PROVISION_ERROR = 1008
        const val SERVER_PRIVATE_KEY_NOT_FOUND = 1009
        const val SERVER_INIT_ERROR_NO_DEVICE = 1018
        const val SERVER_INIT_PROVISION_BLOCKED = 1032
        const val SERVER_DEVICE_ALREADY_EXIST = 1019
        const val SERVER_INIT_ERROR_DEVICE_STATE = 1011
        /**
         * SERVER_INTERNAL_ERROR is negative, unlike its neighbours. getLoginErrorMessage lists it
         * beside -900 and maps it to the SERVER_INTERNAL_ERROR definition.
         */
        const val SERVER_INTERNAL_ERROR = -500
        const val SERVER_INIT_ERROR = 1021
        const val SERVER_NO_USER_ID = 1022
        const val SERVER_INVALID_ACCOUNT = 1023
        const val SERVER_NETWORK_ERROR = 1024
        const val SERVER_EXCEEDED_NUMBER_OF_DEVICES = 1025
        const val SERVER_INVALID_DEVICE_ID = 1026
        const val SERVER_INVALID_PLATFORM = 1027
        const val SERVER_LICENSE_LOAD_FAIL = 1031
        const val SERVER_DEVICE_USER_EXCEEDED = 1033
        const val SERVER_PLATFORM_MISMATCH = 1034
        const val SERVER_MAC_IMEI_NOT_EXIST = 1035
        const val SERVER_SERIAL_NUM_NOT_EXIST = 1036
        const val SERVER_MAC_NOT_EXIST_WINDOW_DEVICE = 1037
        const val SERVER_DUPLICATE_PROVISION_IDENTIFIER = 1038
        const val SERVER_PROVISION_IDENTIFIER_NOT_FOUND = 1039
        const val SERVER_UNABLE_TO_GET_USER_INFO = 1040
        const val SERVER_INVALID_ENROLLMENT_TYPE = 1041
        const val SERVER_LDAP_UNAVAILABLE = 1047
        const val SERVER_LDAP_CONNECTION_TIMEOUT = 1048
        const val SERVER_UNDEFINED_AUTH_ERROR = 1049
        const val SERVER_NOT_SUPPORT_SHARED_DEVICE_ERROR = 1052
        const val SERVER_NOT_SUPPORT_SDK_SHARED_DEVICE_ERROR = 1053
    }

    /**
     * Returns the localized label for a configuration type name, and each Knox variant shares the
     * label of its plain variant. Unknown names give an empty string rather than a fallback label.
     */
    fun getConfigurationTypeResource(configurationCode: String): String {
        val context = EMMClient.getClientContext()
        return when (configurationCode) {
            "CertificateConfiguration" -> context.getString(StringRes.configuration_item_icon_title_cert)
            "EmailConfiguration" -> context.getString(StringRes.configuration_item_icon_title_email)
            "WiFiConfiguration" -> context.getString(StringRes.configuration_item_icon_title_wifi)
            "VpnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_vpn)
            "BookmarkConfiguration" -> context.getString(StringRes.configuration_item_icon_title_bookmark)
            "ExchangeActiveSyncConfiguration" -> context.getString(StringRes.configuration_item_icon_title_exchange)
            "KnoxCertificateConfiguration" -> context.getString(StringRes.configuration_item_icon_title_cert)
            "KnoxEmailConfiguration" -> context.getString(StringRes.configuration_item_icon_title_email)
            "KnoxWiFiConfiguration" -> context.getString(StringRes.configuration_item_icon_title_wifi)
            "KnoxBookmarkConfiguration" -> context.getString(StringRes.configuration_item_icon_title_bookmark)
            "KnoxExchangeActiveSyncConfiguration" -> context.getString(StringRes.configuration_item_icon_title_exchange)
            "ApnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_apn)
            "GenericVpnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_generic_vpn)
            "KnoxGenericVpnConfiguration" -> context.getString(StringRes.configuration_item_icon_title_generic_vpn)
            else -> ""
        }
    }

    /**
     * Picks an action label from a configuration state. "Changed" gives the change label, and the
     * three not-present states give the install label. Every other state, an unknown one included,
     * gives the delete label.
     */
    fun getConfigurationStateResource(state: String): String {
        val context = EMMClient.getClientContext()
        return when (state) {
            "Changed" -> context.getString(StringRes.setting_change)
            "Removed", "NotInstalled", "CannotInstall" -> context.getString(StringRes.setting_install)
            else -> context.getString(StringRes.setting_delete)
        }
    }

    /**
     * Maps a configuration result code, and fromErrorCode wraps the result into an ErrorMessage.
     * Branches with a KMAErrorDef take their title and message from it. The two container-creation
     * branches format both strings with the container name. Everything else falls into a nested
     * lookup that yields only a message.
     */
    fun getConfigurationMessage(errorCode: String?): KMAError {
        return when(errorCode) {
            "CannotAddConfiguration" -> getKMAError(KMAErrorDef.CANNOT_ADD_CONFIGURATION)
            "AddingOtherConfiguration" -> getKMAError(KMAErrorDef.ADDING_OTHER_CONFIGURATION)
            PolicyConditionType.NOT_SUPPORT_MANUFACTURER.readableName -> getKMAError(KMAErrorDef.NOT_SUPPORT_MANUFACTURER)
            PolicyConditionType.NOT_SUPPORT_SDK_VERSION.readableName -> getKMAError(KMAErrorDef.NOT_SUPPORT_SDK_VERSION)
            "CannotInstallCaCertificate" -> getKMAError(KMAErrorDef.CANNOT_INSTALL_CA_CERTIFICATE)
            "CannotInstallUserCertificate" -> getKMAError(KMAErrorDef.CANNOT_INSTALL_USER_CERTIFICATE)
            "CannotInstallAdcsUserCertificate" -> getKMAError(KMAErrorDef.CANNOT_INSTALL_ADCS_USER_CERTIFICATE)
            "CannotIssueAdcsUserCertificate" -> getKMAError(KMAErrorDef.CANNOT_ISSUE_ADCS_USER_CERTIFICATE)
            "KeystoreUninitialized" -> getKMAError(KMAErrorDef.KEYSTORE_UNINITIALIZED)
            "CannotGenericVpnProfileApply" -> getKMAError(KMAErrorDef.GENERIC_VPN_CANNOT_APPLY_PROFILE)
            "CannotGenericVpnProfileActive" -> getKMAError(KMAErrorDef.GENERIC_VPN_CANNOT_ACTIVE_PROFILE)
            "GenericVpnClientNotBind" -> getKMAError(KMAErrorDef.GENERIC_VPN_CLIENT_NOT_BIND)
            "GenericVpnClientNotInstalled" -> getKMAError(KMAErrorDef.GENERIC_VPN_CLIENT_NOT_INSTALLED)
            "GenericVpnNotSupportVendor" -> getKMAError(KMAErrorDef.GENERIC_VPN_NOT_SUPPORT_VENDOR)
            "NotInstalledEmailApplication" -> getKMAError(KMAErrorDef.NOT_INSTALLED_EMAIL_APPLICATION)
            "CannotRemoveConfiguration" -> getKMAError(KMAErrorDef.CANNOT_REMOVE_CONFIGURATION)
            "CannotRemoveCaCertificate" -> getKMAError(KMAErrorDef.CANNOT_REMOVE_CA_CERTIFICATE)
            "CannotRemoveUserCertificate" -> getKMAError(KMAErrorDef.CANNOT_REMOVE_USER_CERTIFICATE)
            "KnoxContainerCreationNotSupportOs" -> getKMAError(KMAErrorDef.ERROR_KNOX_CONTAINER_CREATION_NOT_SUPPORT_OS)

            "KnoxContainerCreationFailedAfterSwitching" -> getKMAError(KMAErrorDef.ERROR_KNOX_CONTAINER_CREATION_FAILED_AFTER_SWITCHING)
            "CreationCancelled" -> {
                // The title and message here take ContainerInfo.getContainerName() as a format
                // argument, which getKMAError cannot supply, so the definition is resolved in
                // place.
                val errorDef = KMAErrorDef.ERROR_CREATION_CANCELLED
                val context = EMMClient.getClientContext()
                KMAError(errorDef.errorCode,
                    context.getString(errorDef.errorTitle, ContainerInfo.getContainerName()),
                    context.getString(errorDef.errorMessage, ContainerInfo.getContainerName()))
            }
            "CreationAlreadyInProgress" -> {
                // Follows the cancelled case's formatted pattern and reads the container name
                // again at this moment.
                val errorDef = KMAErrorDef.ERROR_CREATION_ALREADY_IN_PROGRESS
                val context = EMMClient.getClientContext()
                KMAError(errorDef.errorCode,
                    context.getString(errorDef.errorTitle, ContainerInfo.getContainerName()),
                    context.getString(errorDef.errorMessage, ContainerInfo.getContainerName()))
            }
            "KnoxWorkspaceLicensingCheckInProgress" -> getKMAError(KMAErrorDef.KNOX_WORKSPACE_LICENSING_CHECK_IN_PROGRESS)
            // NOT_ATTESTED is matched by its readable name and mapped to
            // WORK_PROFILE_NOT_ATTESTED_ERROR.
            PolicyConditionType.NOT_ATTESTED.readableName -> getKMAError(KMAErrorDef.WORK_PROFILE_NOT_ATTESTED_ERROR)
            else -> {
                // The nested lookup covers codes that have message text only, including states
                // such as Allow or Compliance that are not failures. Three of these also take the
                // container name. Each result gets NOT_DEFINED_ERROR's code and an empty title.
                // Unknown codes show the unknown-error text, with " (code)" added when the code is
                // neither null nor empty, so "Foo" gives the unknown text followed by " (Foo) ".
                val context = EMMClient.getClientContext()
                // Remaining codes only carry a message, without a defined error
                val message = when (errorCode) {
                    "DisallowRecord" -> context.getString(StringRes.policy_security_disallow_record)
                    "NoAdminApk" -> context.getString(StringRes.setting_create_error_no_admin_apk)
                    "AdminInstallationFailed" -> context.getString(StringRes.setting_create_error_admin_installation_failed)
                    "InternalError" -> context.getString(StringRes.setting_create_error_internal_error)
                    "CannotInstallServerCertificate" -> context.getString(StringRes.setting_create_cannot_install_server_certificate)
                    "CreationFailedTimaDisabled" -> context.getString(StringRes.setting_create_error_creation_failed_tima_disabled)
                    "UnknownError" -> context.getString(StringRes.setting_remove_unknown_error)
                    "KnoxLicenseNotActivated" -> context.getString(StringRes.knox_create_error_license_not_activated)
                    "PreconditionInsufficient" -> context.getString(StringRes.setting_create_precondition_insufficient)
                    "KeystoreInitFailed" -> context.getString(StringRes.setting_create_tz_keystore_init_failed)
                    "NotFoundProvisionActivity" -> context.getString(StringRes.setting_afw_cannot_support_work_profile)
                    "CommonCommunicationError" -> context.getString(StringRes.setting_create_tz_common_communication_error)
                    "CommonResponseRequestMismatch" -> context.getString(StringRes.setting_create_tz_common_response_request_mismatch)
                    "CommonUndefinedError" -> context.getString(StringRes.setting_create_tz_common_undefined_error)
                    "Official" -> context.getString(StringRes.policy_security_official)
                    "Insufficient" -> context.getString(StringRes.policy_security_insufficient)
                    "Modified" -> context.getString(StringRes.policy_security_modifiied)
                    "NoConfigurationType" -> context.getString(StringRes.setting_create_error_no_configuration_type)
                    "FileSystemError" -> context.getString(StringRes.setting_create_error_filesystem_error)
                    "NA" -> context.getString(StringRes.policy_security_na)
                    "CannotObtainExchangeCertification" -> context.getString(StringRes.setting_create_cannot_obtain_exchangecert)
                    "Allow" -> context.getString(StringRes.policy_security_allow)
                    "CommonCloseCommunicationError" -> context.getString(StringRes.setting_create_tz_common_close_communication_error)
                    "CommonInternalError" -> context.getString(StringRes.setting_create_tz_common_internal_error)
                    "RemoveContainerSuccess" ->
                        context.getString(StringRes.setting_remove_remove_container_success, ContainerInfo.getContainerName())
                    "Disallow" -> context.getString(StringRes.policy_security_disallow)
                    "Sufficient" -> context.getString(StringRes.policy_security_sufficient)
                    "CommonInitMsrMismatch" -> context.getString(StringRes.setting_create_tz_common_init_msr_mismatch)
                    "AddKnoxConfigurationTypeFailed" -> context.getString(StringRes.setting_create_error_no_configuration_type)
                    "CommonInitError" -> context.getString(StringRes.setting_create_tz_common_init_error)
                    "MaxLimitReached" -> context.getString(StringRes.setting_create_error_max_limit_reached)
                    "CommonInitMsrModified" -> context.getString(StringRes.setting_create_tz_common_init_msr_modified)
                    "GenericVPNClientNotBind" -> context.getString(StringRes.setting_remove_generic_vpn_client_not_bind)
                    "ErrorDoesNotExist" ->
                        context.getString(StringRes.setting_remove_error_does_not_exist, ContainerInfo.getContainerName())
                    "NonCompliance" -> context.getString(StringRes.policy_security_noncompliance)
                    "Compliance" -> context.getString(StringRes.policy_security_compliance)
                    "CommonNullPointerException" -> context.getString(StringRes.setting_create_tz_common_null_pointer_exception)
                    "CommonInitUninitializedSecureMem" -> context.getString(StringRes.setting_create_tz_common_init_uninitialized_secure_mem)
                    "AdminActivationFailed" -> context.getString(StringRes.setting_create_error_admin_activation_failed)
                    "CommonInitErrorTamperFuseFail" -> context.getString(StringRes.setting_create_tz_common_init_error_tamper_fuse_fail)
                    "KeystoreError" -> context.getString(StringRes.setting_create_tz_keystore_error)
                    "ErrorInternalError" ->
                        context.getString(StringRes.setting_remove_error_internal_error, ContainerInfo.getContainerName())
                    else ->
                        "${context.getString(StringRes.unknown_error)}${if (!errorCode.isNullOrEmpty()) " ($errorCode)" else ""} "
                }
                KMAError(KMAErrorDef.NOT_DEFINED_ERROR.errorCode, "", message)
            }
        }
    }

    /**
     * Any return code other than "NotEnrolled" gives the generic close-service error text.
     */
    fun getUnenrollmentMessage(returnCode: String): String {
        val context = EMMClient.getClientContext()
        return when (returnCode) {
            "NotEnrolled" -> context.getString(StringRes.cannot_start_cause_not_enrolled)
            else -> context.getString(StringRes.alert_dialog_close_service_error_text)
        }
    }

    /**
     * Decodes exactly four XML entities; other entities are left as written. For example,
     * "&lt;b&gt;" becomes "<b>". The patterns contain no regex metacharacters, so they match
     * literally. Null input gives an empty string.
     */
    fun replaceString(rawString: String?): String {
        // Each replacement yields one character that is not "&", so no step creates an entity for
        // a later one, and the order of the four calls does not change the result. "&amp;" is not
        // decoded, so "&amp;lt;" stays as written.
        return rawString?.replace("&lt;".toRegex(), "<")?.replace("&gt;".toRegex(), ">")
            ?.replace("&apos;".toRegex(), "'")
            ?.replace("&quot;".toRegex(), "\"") ?: ""
    }

}
