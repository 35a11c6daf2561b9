package com.lansabex.mobiledesk.mdhybrid.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.QuateVo.SSO.SSO;

/**
 * Hybrid host stand-in: shared helpers of the hybrid framework: logging, package names and where the SSO service is
 * bound (the launcher app or the mobiledesk app).
 */
public class MDHCommon {
    private static final String TAG = "MDHybrid";
    private static final String FRAMEWORK_VERSION = "1.0";
    private static boolean debug = false;
    private static boolean boundToLauncher = false;
    /** Set while the host is being destroyed: asynchronous results are then dropped. */
    public static boolean mSkipAllJavaScriptForDestroying = false;

    public static void MDHHybrid(boolean debugMode) {
        debug = debugMode;
    }

    public static void LOG(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    public static String ADD_QUOTATION(String text) {
        return "\"" + text + "\"";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getFrameworkVersion() {
        return FRAMEWORK_VERSION;
    }

    /**
     * Looks up the configured launcher package; when it is there, the SSO service is bound to it,
     * which isBoundToLauncher then reports.
     */
    public static boolean checkWhetherLauncherIsInstalled(Context context) {
        String launcher = SSO.initConfiguration(context).getAndroidVal("launcher-pkgname", "com.lansabex.BizAppLauncher");
        try {
            context.getPackageManager().getPackageInfo(launcher, 0);
            boundToLauncher = true;
        } catch (PackageManager.NameNotFoundException e) {
            boundToLauncher = false;
        }
        return boundToLauncher;
    }

    public static boolean isBoundToLauncher() {
        return boundToLauncher;
    }
}
