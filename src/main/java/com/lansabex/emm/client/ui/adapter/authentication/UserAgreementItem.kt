package com.lansabex.emm.client.ui.adapter.authentication

/**
 * 약관 동의용 UserAgreementItem 데이터파일
 */
class UserAgreementItem(val title: String, val content: String,
                        var isNeedToAgree: Boolean = true, var isChecked: Boolean = false, var isUseWebView:Boolean = false,
                        var loadingFinished:Boolean = false)
