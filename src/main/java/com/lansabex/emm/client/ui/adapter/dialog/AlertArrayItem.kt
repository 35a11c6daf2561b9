/*
 * Holds the single line of text that one AlertArrayAdapter row shows.
 */
package com.lansabex.emm.client.ui.adapter.dialog

data class AlertArrayItem(var content: String)
