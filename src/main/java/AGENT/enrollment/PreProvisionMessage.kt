package AGENT.enrollment

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/** The detail messages of a refused pre-provision check, as the agent reports them. */
object PreProvisionMessage {
    @JvmStatic fun onlyLegacyServiceModeCanEnrollViaKme() = EmmErrorCode.ONLY_LEGACY_SERVICE_MODE_CAN_ENROLL_VIA_KME.readableName
    @JvmStatic fun legacyServiceModeOnDoModeProhibited() = EmmErrorCode.LEGACY_SERVICE_MODE_ON_DO_MODE_PROHIBITED.readableName
    @JvmStatic fun legacyServiceModeOnPoModeProhibited() = EmmErrorCode.LEGACY_SERVICE_MODE_ON_PO_MODE_PROHIBITED.readableName
    @JvmStatic fun androidGoNotSupportedPoOnAeMode() = EmmErrorCode.ANDROID_GO_NOT_SUPPORTED_PO_ON_AE_MODE.readableName
    @JvmStatic fun legacyServiceModeOnAndroid11Prohibited() = EmmErrorCode.LEGACY_SERVICE_MODE_ON_ANDROID_11_PROHIBITED.readableName
    @JvmStatic fun stagingUserOnlyAllowedOnDoMode() = "StagingUserOnlyAllowedOnDoMode"
}
