package com.lansabex.emm.client.ui.view.adapter.authentication

/**
 * title keys the adapter's WebView map, so web-view items need distinct titles.
 */
class UserAgreementItem(title: String, content: String,
                        isNeedToAgree: Boolean = true, isChecked: Boolean = false,
                        isUseWebView: Boolean = false, loadingFinished : Boolean = false) {
    val title = title
    val content = content
    var isNeedToAgree = isNeedToAgree
    var isChecked = isChecked
    var isUseWebView = isUseWebView
    var loadingFinished = loadingFinished

    /** Whether a checkbox is shown for the item. */
    var hasCheckBox = false
    /** Whether the item is agreed to on its own (set from the agreement type). */
    var isAgree = false
    /** Whether a button to show the whole text is offered. */
    var showAllBtn = false

    constructor(title: String, contents: String, isAgree: Boolean = false,
                hasCheckBox: Boolean = false, showAllBtn: Boolean = false) : this(title = title, content = contents) {
        this.isAgree = isAgree
        this.hasCheckBox = hasCheckBox
        this.showAllBtn = showAllBtn
    }
}
