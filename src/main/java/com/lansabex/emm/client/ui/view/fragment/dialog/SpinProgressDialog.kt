/*
 * A plain Dialog with no title bar that shows a centred spinner layout; tapping outside never
 * closes it, and the cancelable argument (default true) controls back-key cancelling.
 */
package com.lansabex.emm.client.ui.view.fragment.dialog

import com.lansabex.emm.client.R.layout as LayoutRes
import com.lansabex.emm.client.R.style as StyleRes

import android.app.Dialog
import android.content.Context
import android.view.Window

class SpinProgressDialog (context: Context, cancelable: Boolean = true) :
    Dialog(context, StyleRes.center_dialog) {

    init {
        // requestWindowFeature must come before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(LayoutRes.progress_spin_dialog_center)
        this.setCancelable(cancelable)
        this.setCanceledOnTouchOutside(false)
    }
}
