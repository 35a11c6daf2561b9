/*
 * Carries one settings row's title, optional status text and three display flags, all mutable.
 */
package com.lansabex.emm.client.ui.adapter.menu.sub

class ClientSettingItem(
    var title: String,
    var status: String? = null,
    var isChecked: Boolean = true,
    var isShowIcon: Boolean = true,
    var isMove: Boolean = true
)
