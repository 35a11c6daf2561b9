/*
 * Holds the mutable label text for one content library sort menu row.
 */
package com.lansabex.emm.client.ui.adapter.menu.sub

class ContentLibrarySortMenuItem(
    var text: String = ""
)
