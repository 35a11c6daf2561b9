/*
 * Holds one settings row's title, optional status text and toggle state flags.
 */
package com.lansabex.emm.client.ui.view.adapter.menu.sub

class ClientSettingItem(
    var title: String,
    var status: String? = null,
    var isToggleOn: Boolean = true,
    var isHideToggle: Boolean = true,
    var isChangeable: Boolean = true) {

}
