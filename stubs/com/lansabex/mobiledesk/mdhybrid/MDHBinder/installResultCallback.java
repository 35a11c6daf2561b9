package com.lansabex.mobiledesk.mdhybrid.MDHBinder;

/**
 * Hybrid host stand-in: receives an install outcome (IMDHAppBinder.INSTALL_SUCCEED, INSTALL_FAIL or
 * INSTALL_CANCEL).
 */
public interface installResultCallback {
    void onInstallResult(int result);
}
