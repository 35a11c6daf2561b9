/*
 * Callback for a checkbox click carrying the new checked state.
 */
package com.lansabex.emm.client.ui.view

import android.view.View

interface CheckboxClickListener {
    fun onClick(v: View, isChecked: Boolean)
}
