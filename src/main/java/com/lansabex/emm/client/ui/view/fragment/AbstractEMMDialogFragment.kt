/*
 * Base class for the app's dialogs: subclasses build an instance through getInstance from a click
 * listener, a type and an optional title, content and adapter. Callers then display it through the
 * overridden show. That show adds the fragment in its own transaction instead of calling
 * DialogFragment.show. A private flag, cleared when the view is destroyed, stops one instance from
 * being added twice.
 */
package com.lansabex.emm.client.ui.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import logging.AppLogger
import com.lansabex.emm.client.R

abstract class AbstractEMMDialogFragment : DialogFragment() {

    // Fields.
    var titleText: String? = null
    var contentText: String? = null
    var arrayAdapter: ArrayAdapter<*>? = null
    var onClickListener: View.OnClickListener? = null
    var dialogType: EMMDialogType = EMMDialogType.DIALOG_TYPE_TWO_BUTTON

    /**
     * True from a successful commit in show until onDestroyView resets it.
     */
    private var alreadyShowDialog = false

    // Override base methods.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.EMMAlertDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps this instance across configuration changes, so the public fields set before
        // showing survive a rotation.
        retainInstance = true
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        alreadyShowDialog = false
        super.onDestroyView()
    }

    /**
     * Show dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (alreadyShowDialog) {
            AppLogger.instance.debug(AbstractEMMDialogFragment::class.java, "show", "Already commit dialog.")
            return
        }

        // 다이얼로그 중복방지를위한 추가
        EMMFragmentManager.removeFragment(manager, tag)

        try {
            // commit throws IllegalStateException once the manager has saved its state. The catch
            // only logs it and leaves the flag false, so a later show call can try again.
            manager.beginTransaction().also {
                it.add(this, tag)
                it.commit()
            }
            alreadyShowDialog = true
        } catch (e: IllegalStateException) {
            AppLogger.instance.debug(AbstractEMMDialogFragment::class.java, "show", Log.getStackTraceString(e))
        }
    }

    // Abstract methods.
    abstract fun getInstance(clickListener: View.OnClickListener,
                             type: EMMDialogType,
                             title: String? = null,
                             content: String? = null,
                             _arrayAdapter: ArrayAdapter<*>? = null): AbstractEMMDialogFragment?

    companion object {

        // Fields.
        const val EMM_DIALOG_TAG: String = "EMMClientDialogTag"
    }
}
