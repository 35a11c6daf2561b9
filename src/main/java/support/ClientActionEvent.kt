package support

import android.os.Bundle
import com.lansabex.emm.client.core.common.SuccessEvent

/** The action event of ClientViewModel: an action and its result, with the screen's arguments. */
class ClientActionEvent(
    @JvmField val actionId: Int,
    resultCode: Int,
    message: String?,
    @JvmField val arguments: Bundle?,
    @JvmField val requestContext: RequestContext?
) : SuccessEvent(actionId, resultCode, message, arguments)
