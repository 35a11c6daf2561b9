/*
 * Supplies the text for a viewer screen: the lifecycle hooks and currentText forward codes to
 * dispatch. Its branches return the stored text, fill it from the restricted_rights string
 * resource, or pass other codes to the parent.
 */
package com.lansabex.emm.client.ui.viewmodel.menu

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.lansabex.emm.client.ui.viewmodel.ClientFragmentViewModel
import appcontext.ContextHolder as AppContext
import uu.ConstantKeyHolder
import com.lansabex.emm.client.R.string as RightsConstants
import uu.StringProvider

class TextViewerViewModel(application: Application) : ClientFragmentViewModel(application) {

    /**
     * Null until the code 7 branch loads it. It is exposed to Java as a plain field.
     */
    @JvmField
    var text: String? = null

    override fun onStop() {
        dispatch(533215)
    }

    override fun onStart() {
        dispatch(452614)
    }

    override fun onCreate(intent: Intent?, arguments: Bundle?) {
        dispatch(260407, intent, arguments)
    }

    override fun onDestroy() {
        dispatch(266616)
    }

    fun currentText(): String? {
        // The cast works only because the branch reached returns the stored text or null.
        return dispatch(372021) as String?
    }

    // Calls are routed by the call code reduced with the shared key.
    /** The text the viewer shows. */
    fun getTextContent(): String? = currentText()

    override fun dispatch(x: Int, vararg y: Any?): Any? {
        val code = x % (0x89952cca.toInt() xor ConstantKeyHolder.value())
        when (code) {

            21 -> {
                return text

            }
            7 -> {
                // Reads the resource through the app-wide context holder, not this view model's
                // application.
                text = StringProvider.getString(AppContext.getContext(), RightsConstants.restricted_rights)

            }
            // Codes 14 to 16 are no-ops that return null. Every other unmatched code goes to the
            // parent in reduced form.
            14, 15, 16 -> {
            }
            else -> {
                val q = super.dispatch(code, *y)
                return q
            }
        }
        return null
    }
}
