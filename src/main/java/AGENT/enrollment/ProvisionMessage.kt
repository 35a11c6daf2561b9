package AGENT.enrollment

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/** The detail messages of a failed provision, as the agent reports them. */
object ProvisionMessage {
    @JvmStatic fun deviceIdIsNull() = EmmErrorCode.DEVICE_ID_IS_NULL.readableName
    @JvmStatic fun devicePrivateKeyNotExists() = EmmErrorCode.DEVICE_PRIVATE_KEY_NOT_EXISTS.readableName
    @JvmStatic fun invalidDevicePrivateKey() = EmmErrorCode.INVALID_DEVICE_PRIVATE_KEY.readableName
    @JvmStatic fun serverPublicKeyIsNull() = EmmErrorCode.SERVER_PUBLIC_KEY_IS_NULL.readableName
}
