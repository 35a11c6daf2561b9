/*
 * Holds one alert row's data, its alert type and whether the user may close it, as values that
 * cannot change.
 */
package com.lansabex.emm.client.ui.view.adapter.home.alert

import com.lansabex.emm.client.ui.view.enum_.alert.AlertSecureIssueType

class AlertSecureIssueItem(private val mAlertType: AlertSecureIssueType,
                           private val mIsAllowClose: Boolean) {
    val alertType: AlertSecureIssueType
        get() = mAlertType

    val isAllowClose: Boolean
        get() = mIsAllowClose

}
