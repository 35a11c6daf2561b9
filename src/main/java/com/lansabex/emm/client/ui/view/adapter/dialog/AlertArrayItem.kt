/*
 * Holds the text shown in one row of AlertArrayAdapter.
 */
package com.lansabex.emm.client.ui.view.adapter.dialog

data class AlertArrayItem(var content: String)
