package com.lansabex.mobiledesk.mdhybrid.MDHBinder;

/**
 * Receives an install outcome: IMDHAppBinder.INSTALL_SUCCEED, INSTALL_FAIL or INSTALL_CANCEL.
 */
public interface installResultCallback {
    void onInstallResult(int result);
}
