/*
 * Keeps at most one tracked alert dialog fragment and one spinner dialog in shared singleton
 * fields, and each show call dismisses the previous one before storing and showing the new one.
 * Every alert path, including the short-named wrappers and both error-message builders, ends in
 * the seven-argument showAlertDialogFragment, which makes its callers wait on the class lock.
 * Error dialogs with a code get a bracketed title and a styled body built as a
 * SpannableStringBuilder. The hide and state helpers read the same stored references, and
 * removeFragment drops fragments by tag in a single transaction.
 */
package com.lansabex.emm.client.ui.view

import android.text.TextUtils as KnoxContainerUtils
import com.lansabex.emm.client.R.string as StringRes
import logging.AppLogger

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.dialog.EMMDialogFragment
import com.lansabex.emm.client.ui.view.fragment.dialog.SpinProgressDialog

object EMMFragmentManager {

    /**
     * Last alert dialog created by showAlertDialogFragment; nothing resets it to null, so later
     * hide calls reach the same fragment.
     */
    private var EMMDialogFragmentInstance: EMMDialogFragment? = null
    /**
     * Last spinner created by showSpinProgressDialog; each new show replaces it and nothing clears
     * it.
     */
    private var spinDialogInstance: SpinProgressDialog? = null

    /**
     * The content is compared as a whole with the localized resource text, so any other wording
     * yields a cancelable dialog, and no spannable body is passed.
     */
    fun showAlertDialogFragment(fragmentManager: FragmentManager,
                                type: EMMDialogType,
                                title: String,
                                content: String,
                                clickListener: View.OnClickListener) {
        // The missing-permission notice is shown as a non-cancelable dialog
        showAlertDialogFragment(fragmentManager,
                type, title, content,
                clickListener,
                EMMClient.Companion.getAppContext().getString(StringRes.no_permission_emm_agent_service) != content)
    }

    /**
     * A null message falls back to the unknown-error string and a null listener to one that only
     * dismisses; the result is always a one-button, non-cancelable dialog.
     */
    fun showErrorMessage(fragmentManager: FragmentManager, errorMessage: String?, clickListener: View.OnClickListener? = null) {
        showAlertDialogFragment(
                fragmentManager,
                EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                EMMClient.Companion.getAppContext().getString(StringRes.alert_dialog_close_service_error_title),
                errorMessage ?: EMMClient.Companion.getAppContext().getString(StringRes.unknown_error),
                clickListener ?: View.OnClickListener { hideDialogFragment() },
                false)
    }

    fun showAlertDialogFragment(fragmentManager: FragmentManager,
                                type: EMMDialogType,
                                title: String?,
                                content: String?,
                                clickListener: View.OnClickListener,
                                cancelable: Boolean,
                                spannableString: SpannableStringBuilder? = null) {
        // The class-object lock makes callers of this method take turns, so their
        // dismiss-then-store sequences cannot interleave.
        synchronized(EMMFragmentManager::class.java) {
            try {
                // The previous dialog is dismissed first because the field is overwritten below
                // and the old instance could no longer be reached.
                hideDialogFragment()
                val dialog = EMMDialogFragment().getInstance(clickListener, type, title, content) as EMMDialogFragment
                dialog.isCancelable = cancelable
                if (spannableString != null) dialog.setSpannableString(spannableString)
                EMMDialogFragmentInstance = dialog
                dialog.show(fragmentManager, "EMMClientDialogTag")
            } catch (e: Exception) {
                AppLogger.error(EMMFragmentManager::class.java, "showAlertDialogFragment", Log.getStackTraceString(e))
            }
        }
    }

    /**
     * The title becomes "[<error title resource>] [code]", so code E01 gives "[...] [E01]"; the
     * body is errorTitle, a blank spacer line, then errorMessage.
     */
    fun showErrorMessage(fragmentManager: FragmentManager,
                         errorCode: String,
                         errorTitle: String,
                         errorMessage: String,
                         clickListener: View.OnClickListener? = null) {
        val dialogTitle: String = "[${EMMClient.Companion.getAppContext().getString(StringRes.alert_dialog_close_service_error_title)}] [$errorCode]"
        val spans = SpannableStringBuilder()

        if (!KnoxContainerUtils.isEmpty(errorTitle)) {
            spans.append("$errorTitle\n")
            spans.append(" \n")
            // Shrinks the spacer line to 10px: for errorTitle "Fail" the text is "Fail\n \n", and
            // indices 5 to 7 cover the space and its newline.
            spans.setSpan(AbsoluteSizeSpan(10), errorTitle.length + 1, errorTitle.length + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spans.append(errorMessage)
        // Bolds the first errorTitle.length characters, which are exactly the title text appended
        // above.
        spans.setSpan(StyleSpan(Typeface.BOLD), 0, errorTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Both the plain string and the spannable go through; the dialog gets the styled version
        // by setSpannableString.
        showAlertDialogFragment(
                fragmentManager,
                EMMDialogType.DIALOG_TYPE_ONE_BUTTON,
                dialogTitle,
                spans.toString(),
                clickListener ?: View.OnClickListener { hideDialogFragment() },
                false,
                spans)
    }

    /**
     * A null context does nothing; a spinner that is already showing is cancelled first, so only
     * the newest one is tracked.
     */
    fun showSpinProgressDialog(context: Context?, isCancelable: Boolean = true) {
        if (context != null) {
            try {
                hideSpinProgressDialog()
                spinDialogInstance = SpinProgressDialog(context, isCancelable)
                spinDialogInstance?.show()
            } catch (e: Exception) {
                AppLogger.warn(EMMFragmentManager::class.java, "hideSpinProgressDialog", Log.getStackTraceString(e))
            }
        }
    }

    // called by EMMClientMainActivity (as DialogHelper)
    fun showDialog(fragmentManager: FragmentManager, type: EMMDialogType, title: String?, content: String?,
                   clickListener: View.OnClickListener, cancelable: Boolean) =
        showAlertDialogFragment(fragmentManager, type, title, content, clickListener, cancelable)

    /**
     * These short-named wrappers only forward to the matching show or hide method with the same
     * arguments and defaults.
     */
    fun show(fragmentManager: FragmentManager, type: EMMDialogType, title: String, content: String, clickListener: View.OnClickListener) =
        showAlertDialogFragment(fragmentManager, type, title, content, clickListener)

    fun showMessage(fragmentManager: FragmentManager, errorMessage: String?, clickListener: View.OnClickListener?) =
        showErrorMessage(fragmentManager, errorMessage, clickListener)

    fun showError(fragmentManager: FragmentManager, errorCode: String, errorTitle: String, errorMessage: String,
                  clickListener: View.OnClickListener?) =
        showErrorMessage(fragmentManager, errorCode, errorTitle, errorMessage, clickListener)

    fun hideDialogs() = hideDialogFragment()

    fun dismissAll() = hideDialogFragment()

    /** The device check shows the spinner while it runs. */
    fun showDeviceCheckDialog(context: Context?, isCancelable: Boolean) = showSpinProgressDialog(context, isCancelable)

    /**
     * dismissAllowingStateLoss skips the state-saved check, so this can run after the host saved
     * its state; with no dialog stored it does nothing.
     */
    fun hideDialogFragment() {
        AppLogger.debug(EMMFragmentManager::class.java, "hideDialogFragment", "hideDialogFragment")
        try {
            EMMDialogFragmentInstance?.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            AppLogger.error(EMMFragmentManager::class.java, "hideDialogFragment", Log.getStackTraceString(e))
        }
    }

    fun hideSpinProgressDialog() {
        try {
            // Only a showing spinner is cancelled; cancel runs the dialog's cancel listener before
            // dismissing it.
            if (spinDialogInstance?.isShowing == true) {
                spinDialogInstance?.cancel()
            }
        } catch (e: Exception) {
            AppLogger.warn(EMMFragmentManager::class.java, "hideSpinProgressDialog", Log.getStackTraceString(e))
        }
    }

    /**
     * True only when a stored dialog fragment has a window that is showing and the fragment is not
     * being removed.
     */
    fun isDialogShowing(): Boolean {
        EMMDialogFragmentInstance?.dialog?.let {
            if (it.isShowing && EMMDialogFragmentInstance?.isRemoving != true) {
                return true
            }
        }
        return false
    }

    /**
     * A null manager does nothing; a null tag matches fragments without a tag, since null == null
     * is true.
     */
    fun removeFragment(fragmentManager: FragmentManager?, tag: String?) {
        fragmentManager?.beginTransaction()?.also { ft: FragmentTransaction ->
            val fragmentList = mutableListOf<Fragment>()
            fragmentManager.fragments.forEach {
                if (tag == it.tag) fragmentList.add(it)
            }
            fragmentList.forEach {
                AppLogger.info(EMMFragmentManager::class.java, "removeFragment", "$tag will be removed.")
                ft.remove(it)
            }
            try {
                // Commits only when at least one fragment matched; commit throws
                // IllegalStateException once the host state is saved, and here that is logged
                // instead of thrown on.
                if (!ft.isEmpty) {
                    ft.commit()
                    AppLogger.info(EMMFragmentManager::class.java, "removeFragment", "commit")
                }
            } catch (e: IllegalStateException) {
                AppLogger.error(EMMFragmentManager::class.java, "removeFragment", Log.getStackTraceString(e))
            }
        }
    }
}
