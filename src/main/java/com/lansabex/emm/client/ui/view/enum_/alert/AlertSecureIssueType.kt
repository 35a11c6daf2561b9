/*
 * Enumerates the security issue kinds an alert can carry. NONE comes first, so its ordinal is 0,
 * and each other name combines a cause with an outcome.
 */
package com.lansabex.emm.client.ui.view.enum_.alert

/**
 * Enumeration of alert secure issue type.
 */
enum class AlertSecureIssueType {
    NONE,
    SECURE_ISSUE_OS_MODIFIED_LOCK_DEVICE,
    SECURE_ISSUE_OS_MODIFIED_WIPE_DEVICE,
    SECURE_ISSUE_APP_MODIFIED_LOCK_DEVICE,
    SECURE_ISSUE_APP_MODIFIED_WIPE_DEVICE,
    SECURE_ISSUE_APP_MODIFIED_RUNNING_BLACKLIST,
    SECURE_ISSUE_DEVICE_LOCK_PASSWORD_POLICY_APPLIED,
    SECURE_ISSUE_EXCHANGE_BLOCKED_OS_NOT_MATCHED,
    SECURE_ISSUE_EXCHANGE_BLOCKED_OS_TAMPERED,
}
