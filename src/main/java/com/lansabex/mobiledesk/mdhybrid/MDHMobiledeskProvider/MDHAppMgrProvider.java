/*
 * Lists installed apps as JSON and starts installs for the hybrid layer. Every public method first
 * runs MDHMainProvider.checkServiceStatus and returns that status string unless it is MDH_SUCCESS.
 * In launcher mode, as reported by MDHCommon.isBoundToLauncher, calls go to IMDHAppBinder, and
 * MDH_STR_NOT_SUPPORTED is returned if none was initialized. Otherwise calls go to IMDHBinder. The
 * two list methods return the same output.
 */
package com.lansabex.mobiledesk.mdhybrid.MDHMobiledeskProvider;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lansabex.mobiledesk.mdhybrid.MDHBinder.IMDHAppBinder;
import com.lansabex.mobiledesk.mdhybrid.MDHBinder.IMDHBinder;
import com.lansabex.mobiledesk.mdhybrid.MDHBinder.installResultCallback;
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

public class MDHAppMgrProvider {
    private Context context = null;

    public MDHAppMgrProvider(Context c) {
        this.context = c;
    }

    public void clearContext() {
        this.context = null;
    }

    /**
     * Returns a status string or a JSON array. For example, one app with appId "a", appCurrVersion
     * "1.0" and appTimestamp "t" becomes
     * [{"appId":"a","appCurrVersion":"1.0","appTimestamp":"t"}].
     */
    public String getInstalledAppListJson() {
        List appList = null;
        String svcStatus = MDHMainProvider.checkServiceStatus(this.context);
        if (!svcStatus.equals("MDH_SUCCESS")) {
            return svcStatus;
        }
        if (MDHCommon.isBoundToLauncher()) {
            if (IMDHAppBinder.getInstance() == null) {
                return "MDH_STR_NOT_SUPPORTED";
            } else {
                appList = IMDHAppBinder.getInstance().getInstalledAppList();
            }
        } else {
            appList = IMDHBinder.getInstance().getInstalledAppList();
        }
        // A null list, which includes a RemoteException in the facade, is reported as an empty
        // array rather than an error.
        if (appList == null) {
            MDHCommon.LOG("The return value of AIDL is null");
            return "[]";
        }
        MDHCommon.LOG("Application number is " + Integer.toString(appList.size()));
        try {
            JSONStringer json = new JSONStringer();
            json.array();
            for (int i = 0; i < appList.size(); i++) {
                // Each element must be a Map whose three values are Strings. A ClassCastException
                // here is not caught; only JSONException is turned into MDH_JSON_EXCEPTION.
                Map info = (Map) appList.get(i);
                String appId = (String) info.get("appId");
                String appVer = (String) info.get("appCurrVersion");
                String timeStamp = (String) info.get("appTimestamp");
                json.object();
                json.key("appId").value(appId);
                json.key("appCurrVersion").value(appVer);
                json.key("appTimestamp").value(timeStamp);
                json.endObject();
            }
            json.endArray();
            svcStatus = json.toString();
            MDHCommon.LOG("JSON string is " + svcStatus);
            return svcStatus;
        } catch (JSONException e) {
            e.printStackTrace();
            return "MDH_JSON_EXCEPTION";
        }
    }

    /**
     * Returns MDH_INVALID_ARGUMENT for a null list, otherwise the status from checkServiceStatus.
     * The status covers only that check, not the outcome of the install.
     */
    public String install2(ArrayList<HashMap> messages, Handler fhandler) {
        String svcStatus = "MDH_INVALID_ARGUMENT";
        if (messages == null) {
            return svcStatus;
        }
        MDHCommon.LOG("install() 11");
        svcStatus = MDHMainProvider.checkServiceStatus(this.context);
        MDHCommon.LOG("install() 11:" + svcStatus);
        if (svcStatus.equals("MDH_SUCCESS")) {
            if (MDHCommon.isBoundToLauncher()) {
                if (IMDHAppBinder.getInstance() == null) {
                    return "MDH_STR_NOT_SUPPORTED";
                }
                MDHCommon.LOG("install() 22");
                int msgSize = messages.size();
                // Captured by the callback, which posts each result code to this handler as
                // message 1 with the code as a string, for example 0 becomes "0".
                final Handler handler = fhandler;
                installResultCallback resultCallback = new installResultCallback() {
                    @Override
                    public void onInstallResult(int result) {
                        Log.d("installResultCallback", "onInstallResult : " + Integer.toString(result));
                        // While MDHCommon.mSkipAllJavaScriptForDestroying is set, results are
                        // dropped and nothing is posted.
                        if (MDHCommon.mSkipAllJavaScriptForDestroying) {
                            return;
                        }
                        Message msg = handler.obtainMessage(1);
                        msg.obj = Integer.toString(result);
                        handler.sendMessage(msg);
                    }
                };
                MDHCommon.LOG("before installApp() in install()");
                // One map goes to installApp and several go to installApps. An empty list installs
                // nothing but still returns MDH_SUCCESS.
                if (msgSize == 1) {
                    IMDHAppBinder.getInstance().installApp(messages.get(0), resultCallback);
                } else if (msgSize > 1) {
                    IMDHAppBinder.getInstance().installApps(messages, resultCallback);
                } else {
                    MDHCommon.LOG("size is " + msgSize + ", It is impossible to install.");
                }
                MDHCommon.LOG("after installApp() in install()");
            } else {
                MDHCommon.LOG("install() 44");
                // This path has no result callback and installs only the first map.
                if (!messages.isEmpty()) {
                    IMDHBinder.getInstance().installApp(messages.get(0));
                }
            }
        }
        return svcStatus;
    }

    /**
     * Single-map version of install2. In launcher mode the install result is only logged and is
     * not posted anywhere.
     */
    public String installApp2(Map itemMap) {
        String svcStatus = "MDH_INVALID_ARGUMENT";
        if (itemMap == null) {
            return svcStatus;
        }
        svcStatus = MDHMainProvider.checkServiceStatus(this.context);
        if (svcStatus.equals("MDH_SUCCESS")) {
            if (MDHCommon.isBoundToLauncher()) {
                if (IMDHAppBinder.getInstance() == null) {
                    return "MDH_STR_NOT_SUPPORTED";
                }
                installResultCallback resultCallback = new installResultCallback() {
                    @Override
                    public void onInstallResult(int result) {
                        Log.d("installResultCallback", "onInstallResult : " + Integer.toString(result));
                    }
                };
                IMDHAppBinder.getInstance().installApp(itemMap, resultCallback);
            } else {
                IMDHBinder.getInstance().installApp(itemMap);
            }
        }
        return svcStatus;
    }

    /**
     * Produces the same output as getInstalledAppListJson; only the log lines differ.
     */
    public String getAppListJson() {
        MDHCommon.LOG("enter getList()");
        List appList = null;
        String svcStatus = MDHMainProvider.checkServiceStatus(this.context);
        if (!svcStatus.equals("MDH_SUCCESS")) {
            return svcStatus;
        }
        MDHCommon.LOG("getList() 11");
        if (MDHCommon.isBoundToLauncher()) {
            if (IMDHAppBinder.getInstance() == null) {
                return "MDH_STR_NOT_SUPPORTED";
            } else {
                MDHCommon.LOG("before getInstalledAppList() in getList()");
                appList = IMDHAppBinder.getInstance().getInstalledAppList();
                MDHCommon.LOG("after getInstalledAppList() in getList()");
            }
        } else {
            MDHCommon.LOG("getList() 22");
            appList = IMDHBinder.getInstance().getInstalledAppList();
        }
        if (appList == null) {
            MDHCommon.LOG("The return value of AIDL is null");
            return "[]";
        }
        MDHCommon.LOG("Application number is " + Integer.toString(appList.size()));
        try {
            JSONStringer json = new JSONStringer();
            json.array();
            for (int i = 0; i < appList.size(); i++) {
                Map info = (Map) appList.get(i);
                String appId = (String) info.get("appId");
                String appVer = (String) info.get("appCurrVersion");
                String timeStamp = (String) info.get("appTimestamp");
                json.object();
                json.key("appId").value(appId);
                json.key("appCurrVersion").value(appVer);
                json.key("appTimestamp").value(timeStamp);
                json.endObject();
            }
            json.endArray();
            svcStatus = json.toString();
            MDHCommon.LOG("JSON string is " + svcStatus);
            MDHCommon.LOG("leave getList()");
            return svcStatus;
        } catch (JSONException e) {
            e.printStackTrace();
            return "MDH_JSON_EXCEPTION";
        }
    }
}
