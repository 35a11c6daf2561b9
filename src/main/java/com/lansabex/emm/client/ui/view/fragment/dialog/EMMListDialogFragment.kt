/*
 * A dialog fragment that shows a title, text, a list backed by an ArrayAdapter, and OK and cancel
 * buttons. One of two getInstance overloads stores the configuration, and setItemClickListener
 * stores the item callback; all of these must run before the view is created, because onCreateView
 * copies them into the views only once. The list height is recalculated from its items both at
 * inflation and again in onViewCreated. show and hide use the same fixed TAG, so hide can find the
 * instance that show added.
 */
package com.lansabex.emm.client.ui.view.fragment.dialog

import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.string as StringRes

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.lansabex.emm.client.ui.view.EMMFragmentManager
import com.lansabex.emm.client.ui.view.ViewUtils
import com.lansabex.emm.client.ui.view.enum_.dialog.EMMDialogType
import com.lansabex.emm.client.ui.view.fragment.AbstractEMMDialogFragment

/**
 * android list dialog
 */
class EMMListDialogFragment : AbstractEMMDialogFragment() {
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private var spannableStringBuilder: SpannableStringBuilder? = null

    /**
     * Stores the formatted content first, then delegates to the plain overload with content left
     * at its default, so contentText is replaced while the spannable survives.
     */
    fun getInstance(
        clickListener: View.OnClickListener,
        type: EMMDialogType,
        title: String?,
        spanContent: SpannableStringBuilder?,
        arrayAdapter: ArrayAdapter<*>?
    ): EMMListDialogFragment {
        spannableStringBuilder = spanContent
        return getInstance(clickListener, type, title, _arrayAdapter = arrayAdapter)
    }
    /**
     * Stores every argument on this instance and returns it; nothing reaches the views until
     * onCreateView runs.
     */
    override fun getInstance(
        clickListener: View.OnClickListener,
        type: EMMDialogType,
        title : String?,
        content : String?,
        _arrayAdapter: ArrayAdapter<*>?
    ): EMMListDialogFragment {
        onClickListener = clickListener
        titleText = title
        contentText = content
        arrayAdapter = _arrayAdapter
        dialogType = type
        return this
    }

    fun show(manager: FragmentManager) {
        // Adds the dialog under the fixed TAG that hide later uses to find it.
        super.show(manager, TAG)
    }

    fun hide(manager: FragmentManager) {
        // Removes the fragment by the same TAG that show used, through EMMFragmentManager.
        EMMFragmentManager.removeFragment(manager, TAG)
    }

    /**
     * Takes effect only if set before onCreateView, because that is the only place where the
     * listener is copied to the ListView.
     */
    fun setItemClickListener(itemClickListener: AdapterView.OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes.dialog_list_layout, container, false)

        val titleEditText = view.findViewById(IdRes.alert_dialog_list_title) as TextView
        // A null title is passed straight through, which a TextView displays as empty text.
        titleEditText.text = titleText

        val contentTextView = view.findViewById(IdRes.alert_dialog_list_content) as TextView
        // Priority is the spannable, then contentText, then an empty string.
        contentTextView.text = spannableStringBuilder ?: (contentText ?: "")

        val listView = view.findViewById(IdRes.alert_dialog_list) as ListView
        listView.adapter = arrayAdapter
        // When no listener was set, this is null, and tapping an item triggers no callback.
        listView.onItemClickListener = itemClickListener
        arrayAdapter?.notifyDataSetChanged()
        // Sizes the ListView from its items so the list is not clipped to a single scrolling row
        // inside the dialog.
        ViewUtils.setListViewHeightBasedOnItems(listView, true)

        val cancelButton = view.findViewById(IdRes.alert_dialog_list_cancel) as Button
        cancelButton.setOnClickListener(onClickListener)
        // Unlike EMMDialogFragment, the one-button type here hides cancel, leaving OK as the only
        // button.
        if (dialogType == EMMDialogType.DIALOG_TYPE_ONE_BUTTON) {
            cancelButton.visibility = View.GONE
        }

        val okButton = view.findViewById(IdRes.alert_dialog_list_ok) as Button
        okButton.setOnClickListener(onClickListener)

        if (dialogType == EMMDialogType.DIALOG_TYPE_CONFIGURATION_SET_DEVICE_PASSWORD) {
            okButton.text = getString(StringRes.configuration_alert_dialog_password_setting_btn)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adjust list view height depending on its children, BEFORE showing the dialog
        val listView = view.findViewById(IdRes.alert_dialog_list) as ListView
        arrayAdapter?.notifyDataSetChanged()
        ViewUtils.setListViewHeightBasedOnItems(listView, true)
    }

    companion object {
        private const val TAG = "EMMListDialogFragment"
    }
}
