package com.lansabex.emm.client.ui.adapter.menu.sub

/**
 * Defaults give no status and a hidden toggle that reads as on and changeable.
 */
class ClientSettingItem(
    var title: String,
    var status: String? = null,
    var isToggleOn: Boolean = true,
    var isHideToggle: Boolean = true,
    var isChangeable: Boolean = true
)
