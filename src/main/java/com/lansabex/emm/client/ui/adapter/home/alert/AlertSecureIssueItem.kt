/*
 * Pairs an alert type with whether the user may close it.
 */
package com.lansabex.emm.client.ui.adapter.home.alert

import com.lansabex.emm.client.ui.view.enum_.alert.AlertSecureIssueType

internal class AlertSecureIssueItem(val alertType: AlertSecureIssueType, val isAllowClose: Boolean)
