/*
 * Answers single sign-on questions by querying the shared IMDHBinder singleton: whether a service
 * is bound, whether SSO is on, the screen-lock state, a lock-password check and user info.
 * getLockStatusMessage keeps the last lock state and check time, so unsynced calls can reuse a
 * recent state. getLockStatusCode turns those messages into negative codes. checkPasswordStatus
 * and isPasswordValid apply the same guard order before the password check.
 */
package com.lansabex.mobiledesk.mdhybrid.MDHMobiledeskProvider;

import android.content.Context;

import com.lansabex.mobiledesk.mdhybrid.MDHBinder.IMDHBinder;
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon;

import java.util.ArrayList;
import java.util.HashMap;

public class MDHSSOProvider {
    private Context context;
    private static final int TIMEOUT_MS = 10 * 1000;
    /**
     * Shared with lockState as a small cache; updated on every call to getLockStatusMessage that
     * reaches the switch.
     */
    private long lastCheckTime = 0;
    private int lockState = 0;

    public int checkPasswordStatus(String password)
    {
        int err = 0;

        // The literal strings "null" and "undefined" count as missing input, just like an empty
        // string, giving -10001.
        if("".equals(password) || password.equals("null") || password.equals("undefined"))
            err = -10001;
        else if (IMDHBinder.getInstance().getService() == null)
            err = -10100;
        else if (IMDHBinder.getInstance().isSingleSignOn() == false)
            err = -10101;
        else
        {
            int state = IMDHBinder.getInstance().isScreenLocked();

            // 3: no lock password is set
            if(state == 3)
                err = -10102;
            else{
                // isPasswordValid repeats the service, SSO and lock checks against the binder,
                // then checks the password; any false from it becomes -10105.
                if(isPasswordValid(password) == false)
                    err = -10105;
            }
        }

        return err;
    }

    public String getLockStatusMessage(boolean sync)
    {
        long now = System.currentTimeMillis();
        if(sync == true) {
            if(IMDHBinder.getInstance().getService() == null) {
                // A missing service is reported as still binding when the binding status is 2,
                // otherwise as not installed; these early returns leave lastCheckTime unchanged.
                if(IMDHBinder.getInstance().getBindingStatus() == 2)
                    return "MDH_SERVICE_IS_BINDING";
                return "MDH_MOBILEDESK_IS_NOT_INSTALLED";
            }

            if(IMDHBinder.getInstance().isSingleSignOn() == false)
                return "MDH_SSO_SIGN_OFF";
            lockState = IMDHBinder.getInstance().isScreenLocked();
            MDHCommon.LOG("MDHSSOProvider : isScreenLocked("+lockState+") with sync");
        }
        else if(now-lastCheckTime > TIMEOUT_MS) {
            lockState = IMDHBinder.getInstance().isScreenLocked();
            MDHCommon.LOG("MDHSSOProvider : isScreenLocked("+lockState+") for TouchEvent");
        }

        lastCheckTime = now;
        switch(lockState) {
            case 1:
                return "MDH_SCREEN_IS_LOCKED";
            case 2:
                return "MDH_SUCCESS";
            case 3:
                return "MDH_NO_LOCK_PASSWORD";
            // Covers the initial 0 and any state the binder returns other than 1 to 3.
            default:
                return "MDH_UNKNOWN_ERROR";
        }
    }

    public int getLockStatusCode(boolean sync)
    {
        String status = getLockStatusMessage(sync);
        // Any message not listed, including MDH_UNKNOWN_ERROR, falls through to -10099.
        if(status.equals("MDH_SERVICE_IS_BINDING")) return -10104;
        else if(status.equals("MDH_MOBILEDESK_IS_NOT_INSTALLED")) return -10100;
        else if(status.equals("MDH_SSO_SIGN_OFF")) return -10101;
        else if(status.equals("MDH_SCREEN_IS_LOCKED")) return -10103;
        else if(status.equals("MDH_SUCCESS")) return 0;
        else if(status.equals("MDH_NO_LOCK_PASSWORD")) return -10102;
        else return -10099;
    }

    public boolean isPasswordValid(String password)
    {
        if("".equals(password))
            return false;
        else if (IMDHBinder.getInstance().getService() == null)
            return false;
        else if (IMDHBinder.getInstance().isSingleSignOn() == false)
            return false;

        int state = IMDHBinder.getInstance().isScreenLocked();
        if(state == 3)
            return false;

        return IMDHBinder.getInstance().checkLockPassword(password);
    }

    public HashMap fetchUserInfo(ArrayList<String> retrieveColumns) {
        String packageName = MDHCommon.getPackageName(context);
        HashMap map = (HashMap) IMDHBinder.getInstance().getUserInfo(retrieveColumns, packageName);
        // A null map from the binder is passed back as null without logging.
        if(map == null) {
            return null;
        }

        for(String key : retrieveColumns) {
            MDHCommon.LOG("getUserInfo : "+key);
            // Map values are cast to String, and requested keys that are absent are skipped in the
            // log.
            String value = (String)map.get(key);
            if(value != null) {
                MDHCommon.LOG("result is "+key+":"+value);
            }
        }

        return map;
    }

    public void clearContext() {
        // After this, fetchUserInfo passes a null Context to MDHCommon.getPackageName.
        context = null;
    }

    public MDHSSOProvider(Context context)
    {
        this.context = context;
    }
}
