/*
 * A dialog fragment that shows a title, scrollable text and up to four buttons (cancel, call,
 * email, OK), choosing which buttons appear and how they are labelled from the dialog type.
 * Callers configure it through getInstance, and optionally setSpannableString, before the view
 * exists, because onCreateView reads the stored listener, title, text and type only once, at
 * inflation. All four buttons share one click listener, so that listener must tell them apart by
 * the clicked view. Formatted text from setSpannableString takes priority over the plain content
 * string.
 */
package com.lansabex.emm.client.ui.view.fragment.dialog

import logging.AppLogger
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import com.lansabex.emm.client.EMMClient
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMDialogFragment

/**
 * android normal dialog
 */
class EMMDialogFragment : AbstractEMMDialogFragment() {

    /**
     * Formatted content that replaces contentText in onCreateView when not null; it stays null
     * unless setSpannableString is called.
     */
    private var spannableString: SpannableStringBuilder? = null

    fun setSpannableString(_spannableString: SpannableStringBuilder) {
        this.spannableString = _spannableString
    }

    /**
     * Configures this same instance and returns it for chaining rather than creating a new
     * fragment, so it must run before onCreateView for the values to appear.
     */
    override fun getInstance(
        clickListener: View.OnClickListener,
        type: EMMDialogType,
        title: String?,
        content: String?,
        _arrayAdapter: ArrayAdapter<*>?
    ): EMMDialogFragment {
        onClickListener = clickListener
        titleText = title
        dialogType = type
        contentText = content

        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLogger.debug(
            EMMDialogFragment::class.java,
            "onCreateView",
            "onCreateView is called"
        )
        val v = inflater.inflate(
            LayoutRes.dialog_normal_layout, container, false
        )

        val titleEditText = v.findViewById(IdRes.alert_dialog_title) as TextView
        // A null title is shown as empty text instead of leaving the layout's default text.
        titleEditText.text = if (titleText != null) titleText else ""

        val contentEditText = v.findViewById(IdRes.alert_dialog_content) as TextView
        // Priority is spannable, then contentText, then an empty string; for example, with no
        // spannable and contentText "abc", the view shows "abc".
        contentEditText.text = spannableString ?: (contentText ?: "")
        // Lets long content scroll inside the TextView instead of growing the dialog.
        contentEditText.movementMethod = ScrollingMovementMethod.getInstance()

        val cancelButton = v.findViewById(IdRes.alert_dialog_cancel) as Button
        val callButton = v.findViewById(IdRes.alert_dialog_call) as Button
        val emailButton = v.findViewById(IdRes.alert_dialog_email) as Button
        val okButton = v.findViewById(IdRes.alert_dialog_ok) as Button

        // Every button gets the same listener, including ones hidden below; a GONE button cannot
        // be clicked, so only the visible ones ever reach it.
        cancelButton.setOnClickListener(onClickListener)
        okButton.setOnClickListener(onClickListener)
        emailButton.setOnClickListener(onClickListener)
        callButton.setOnClickListener(onClickListener)

        // Each listed type sets the visibility of every button itself; any other type keeps the
        // layout's default visibility and labels.
        when (dialogType) {
            EMMDialogType.DIALOG_TYPE_ONE_BUTTON -> {
                okButton.visibility = View.GONE

                emailButton.visibility = View.GONE

                callButton.visibility = View.GONE

                cancelButton.visibility = View.VISIBLE
                // The single button is the cancel button relabelled as OK, so the listener
                // receives the cancel button's view for this confirmation.
                cancelButton.text = requireActivity().getString(StringRes.softkey_ok)

            }
            EMMDialogType.DIALOG_TYPE_TWO_BUTTON -> {

                okButton.visibility = View.VISIBLE

                emailButton.visibility = View.GONE

                callButton.visibility = View.GONE

                cancelButton.visibility = View.VISIBLE
            }
            EMMDialogType.DIALOG_TYPE_CONTACT_US -> {

                // The call button appears only on devices that report telephony support, while
                // email and cancel are always shown for this type.
                if (EMMClient.getAppContext()
                        .packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                ) {

                    callButton.visibility = View.VISIBLE
                } else {

                    callButton.visibility = View.GONE
                }

                okButton.visibility = View.GONE

                emailButton.visibility = View.VISIBLE

                cancelButton.visibility = View.VISIBLE

            }
            EMMDialogType.DIALOG_TYPE_CONFIGURATION_SET_DEVICE_PASSWORD -> {
                okButton.visibility = View.VISIBLE
                emailButton.visibility = View.GONE
                callButton.visibility = View.GONE

                cancelButton.visibility = View.VISIBLE
                okButton.text = getString(StringRes.configuration_alert_dialog_password_setting_btn)
            }

            EMMDialogType.DIALOG_TYPE_AGREE_COLLECTION_LOCATION -> {
                okButton.visibility = View.VISIBLE
                cancelButton.visibility = View.VISIBLE
                emailButton.visibility = View.GONE
                callButton.visibility = View.GONE

                // Agree and disagree are mapped onto OK and cancel, so the listener sees a refusal
                // as a click on the cancel button's view.
                okButton.text = getText(StringRes.confirm_location_collection_consent_agree)
                cancelButton.text = getText(StringRes.confirm_location_collection_consent_disagree)

                // COMPLEX_UNIT_DIP sets the title size in density-independent pixels, so it scales
                // with screen density.
                titleEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }
            else -> {}
        }
        return v
    }
}
