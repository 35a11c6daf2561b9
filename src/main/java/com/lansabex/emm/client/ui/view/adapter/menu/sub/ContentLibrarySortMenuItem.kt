/*
 * Holds the label text of one sort menu entry, empty by default.
 */
package com.lansabex.emm.client.ui.view.adapter.menu.sub

class ContentLibrarySortMenuItem(text: String = "") {
    var text = ""
    init{
        this.text = text
    }
}
