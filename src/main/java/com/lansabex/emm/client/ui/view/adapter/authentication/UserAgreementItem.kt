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
}
