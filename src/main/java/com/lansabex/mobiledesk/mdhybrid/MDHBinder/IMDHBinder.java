/*
 * Declares the operations the hybrid layer needs from the SSO service: binding, status, user and
 * app info, installs, screen lock and sign-on state, employee lookup, mail and callback
 * registration. One shared instance lives in a static field. initialize creates an MDHBinderFacade
 * only on its first call and keeps any existing one. getInstance returns null until initialize has
 * run.
 */
package com.lansabex.mobiledesk.mdhybrid.MDHBinder;

import android.content.Context;

import java.util.List;
import java.util.Map;

import unnamed.ILookupEmployeeCallback;
import unnamed.ISSOService;
import unnamed.ISSOServiceCallback;
import unnamed.ISendMailCallback;

public abstract class IMDHBinder {
    private static IMDHBinder mIMDHBinder;

    public abstract void doBindService(Context context);

    public abstract void doUnbindService(Context context);

    /**
     * In the facade, 1 means not bound, 2 means a bind was requested and 3 means connected.
     */
    public abstract int getBindingStatus();

    public abstract List getInstalledAppList();

    public abstract Map getMobiledeskInfo(List<String> reqCategory, String token);

    public abstract ISSOService getService();

    public abstract Map getUserInfo(List<String> reqCategory, String token);

    public abstract void installApp(Map map);

    /**
     * MDHMainProvider.checkServiceStatus treats 1 as locked and 3 as having no lock password; it
     * treats every other value as unlocked.
     */
    public abstract int isScreenLocked();

    public abstract boolean isSingleSignOn();

    public abstract void lookupEmployee(String searchConditionValue, boolean bold, ILookupEmployeeCallback searchResultCallback);

    public abstract void sendMail(String recipients, String copiedRecipients, String blindCopiedRecipients, String title, String content, ISendMailCallback sendResultCallback);

    public abstract boolean setSSOServiceCallback(ISSOServiceCallback callback);

    public abstract boolean checkLockPassword(String password);

    public static IMDHBinder getInstance() {
        return mIMDHBinder;
    }

    public static void initialize() {
        if (mIMDHBinder == null) {
            mIMDHBinder = new MDHBinderFacade();
        }
    }
}
