package AGENT.enrollment

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/** The detail messages of a failed license activation, as the agent reports them. */
object LicenseMessage {
    @JvmStatic fun dpmTimeout() = EmmErrorCode.DPM_TIMEOUT.readableName
    @JvmStatic fun dpmUserDisagree() = EmmErrorCode.DPM_USER_DISAGREE.readableName
    @JvmStatic fun dpmResultCancel() = "DpmResultCancel"
    @JvmStatic fun emptyLicense() = EmmErrorCode.EMPTY_LICENSE.readableName
    @JvmStatic fun elmLicenseTimeout() = EmmErrorCode.ELM_TIMEOUT.readableName
    @JvmStatic fun klmLicenseTimeout() = EmmErrorCode.KLM_TIMEOUT.readableName
    @JvmStatic fun errorNullParams() = EmmErrorCode.ERROR_NULL_PARAMS.readableName
    @JvmStatic fun errorUnknown() = EmmErrorCode.ERROR_UNKNOWN.readableName
    @JvmStatic fun errorInvalidLicense() = EmmErrorCode.ERROR_INVALID_LICENSE.readableName
    @JvmStatic fun errorLicenseTerminated() = EmmErrorCode.ERROR_LICENSE_TERMINATED.readableName
    @JvmStatic fun errorInvalidPackageName() = EmmErrorCode.ERROR_INVALID_PACKAGE_NAME.readableName
    @JvmStatic fun errorNotCurrentDate() = EmmErrorCode.ERROR_NOT_CURRENT_DATE.readableName
    @JvmStatic fun errorSignatureMismatch() = EmmErrorCode.SIGNATURE_MISMATCHED.readableName
    @JvmStatic fun errorVersionCodeMismatch() = EmmErrorCode.VERSION_CODE_MISMATCHED.readableName
    @JvmStatic fun errorInvalidBinding() = EmmErrorCode.ERROR_INVALID_BINDING.readableName
    @JvmStatic fun errorInternal() = EmmErrorCode.ERROR_INTERNAL.readableName
    @JvmStatic fun errorInternalServer() = EmmErrorCode.ERROR_INTERNAL_SERVER.readableName
    @JvmStatic fun errorNetworkDisconnected() = EmmErrorCode.ERROR_NETWORK_DISCONNECTED.readableName
    @JvmStatic fun errorNetworkGeneral() = EmmErrorCode.ERROR_NETWORK_GENERAL.readableName
    @JvmStatic fun errorUserDisagreesLicenseAgreement() = EmmErrorCode.ERROR_USER_DISAGREES_LICENSE_AGREEMENT.readableName
    @JvmStatic fun errorLicenseExpired() = EmmErrorCode.LICENSE_EXPIRED.readableName
    @JvmStatic fun errorLicenseDeactivated() = EmmErrorCode.LICENSE_DEACTIVATED.readableName
    @JvmStatic fun errorLicenseQuantityExhausted() = EmmErrorCode.LICENSE_QUANTITY_EXHAUSTED.readableName
    @JvmStatic fun errorLicenseActivationNotFound() = EmmErrorCode.LICENSE_ACTIVATION_NOT_FOUND.readableName
}
