/*
 * Callback contract for forwarding a back-press event to a listening component.
 */
package com.lansabex.emm.client.ui.view.activity.menu.sub

interface OnKeyEventListener {
    fun onBackPressed()
}
