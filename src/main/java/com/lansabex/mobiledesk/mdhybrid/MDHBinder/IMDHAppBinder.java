/*
 * Holds one process-wide app-install binder that is supplied from outside. initialize stores
 * whatever instance it is given, and getInstance returns null until that happens. Subclasses list
 * installed apps and install one or several apps, reporting each result to a callback.
 */
package com.lansabex.mobiledesk.mdhybrid.MDHBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class IMDHAppBinder {
    private static IMDHAppBinder IMDHAppBinder;
    public static final int INSTALL_CANCEL = 2;
    public static final int INSTALL_FAIL = 1;
    public static final int INSTALL_SUCCEED = 0;

    public static IMDHAppBinder getInstance() {
        return IMDHAppBinder;
    }

    public static void initialize(IMDHAppBinder aocBinder) {
        IMDHAppBinder = aocBinder;
    }

    public abstract List getInstalledAppList();

    public abstract void installApp(Map map, installResultCallback resultCallback);

    public abstract void installApps(ArrayList<HashMap> arrayList, installResultCallback resultCallback);
}
