package AGENT.knox

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/**
 * The license and condition results that the client's error messages tell apart: the agent's
 * license results (their readable name and code are those of [EmmErrorCode]) and the license
 * conditions that the server names.
 */
enum class PolicyConditionType(val readableName: String, val code: Int = 0) {
    ERROR_NULL_PARAMS(EmmErrorCode.ERROR_NULL_PARAMS),
    ERROR_UNKNOWN(EmmErrorCode.ERROR_UNKNOWN),
    ERROR_INVALID_LICENSE(EmmErrorCode.ERROR_INVALID_LICENSE),
    ERROR_LICENSE_TERMINATED(EmmErrorCode.ERROR_LICENSE_TERMINATED),
    ERROR_INVALID_PACKAGE_NAME(EmmErrorCode.ERROR_INVALID_PACKAGE_NAME),
    ERROR_NOT_CURRENT_DATE(EmmErrorCode.ERROR_NOT_CURRENT_DATE),
    ERROR_SIGNATURE_MISMATCH(EmmErrorCode.SIGNATURE_MISMATCHED),
    ERROR_VERSION_CODE_MISMATCH(EmmErrorCode.VERSION_CODE_MISMATCHED),
    ERROR_INVALID_BINDING(EmmErrorCode.ERROR_INVALID_BINDING),
    ERROR_INTERNAL(EmmErrorCode.ERROR_INTERNAL),
    ERROR_INTERNAL_SERVER(EmmErrorCode.ERROR_INTERNAL_SERVER),
    ERROR_NETWORK_DISCONNECTED(EmmErrorCode.ERROR_NETWORK_DISCONNECTED),
    ERROR_NETWORK_GENERAL(EmmErrorCode.ERROR_NETWORK_GENERAL),
    ERROR_USER_DISAGREES_LICENSE_AGREEMENT(EmmErrorCode.ERROR_USER_DISAGREES_LICENSE_AGREEMENT),
    ERROR_LICENSE_EXPIRED(EmmErrorCode.LICENSE_EXPIRED),
    ERROR_LICENSE_DEACTIVATED(EmmErrorCode.LICENSE_DEACTIVATED),
    ERROR_LICENSE_QUANTITY_EXHAUSTED(EmmErrorCode.LICENSE_QUANTITY_EXHAUSTED),
    ERROR_LICENSE_ACTIVATION_NOT_FOUND(EmmErrorCode.LICENSE_ACTIVATION_NOT_FOUND),
    NOT_SUPPORT_MANUFACTURER(EmmErrorCode.NOT_SUPPORT_MANUFACTURER),
    NOT_SUPPORT_SDK_VERSION(EmmErrorCode.NOT_SUPPORT_SDK_VERSION),
    NOT_ATTESTED(EmmErrorCode.NOT_ATTESTED),
    NOT_EXIST_ELM_LICENSE("NotExistElmLicense"),
    NOT_EXIST_BCK_ELM_LICENSE("NotExistBckElmLicense"),
    NOT_EXIST_FULL_PERMISSION_KEY("NotExistFullPermissionKey"),
    INVALID_SERVER_LICENSE("InvalidServerLicense"),
    INVALID_EMM_MDM_LICENSE("InvalidEmmMdmLicense"),
    SERVER_ERROR_INVALID_LICENSE("ServerErrorInvalidLicense"),
    CANNOT_GET_KM_LICENSE("CannotGetKmLicense"),
    CANNOT_GET_KM_KPE_LICENSE("CannotGetKmKpeLicense"),
    CANNOT_GET_KM_KSU_LICENSE("CannotGetKmKsuLicense");

    constructor(result: EmmErrorCode) : this(result.readableName, result.code)
}
