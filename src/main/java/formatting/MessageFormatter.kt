package formatting

import appcontext.ContextHolder
import com.lansabex.emm.emmagent.R
import o.findCommonSuperTypeOrIntersectionType

/** Joins the parts of a log line in the order given. */
object MessageFormatter {
    @JvmStatic
    fun format(vararg parts: Any?): String = parts.joinToString("")

    /** The readable text of a kiosk exit action ([findCommonSuperTypeOrIntersectionType]'s codes); another code as given. */
    @JvmStatic
    fun formatAction(action: String?): String = when (action) {
        findCommonSuperTypeOrIntersectionType.DISABLE_10MIN.BuiltInFictitiousFunctionClassFactory() ->
            ContextHolder.getContext().getString(R.string.kiosk_exit_action_disable_10min)
        findCommonSuperTypeOrIntersectionType.DISABLE_30MIN.BuiltInFictitiousFunctionClassFactory() ->
            ContextHolder.getContext().getString(R.string.kiosk_exit_action_disable_30min)
        else -> action.orEmpty()
    }
}
