/*
 * Reads single values from the service's getMobiledeskInfo by key and returns them as strings.
 * getVersion and getTextSize first check the service status through
 * MDHMainProvider.checkServiceStatus and return a status string when they can't read a value.
 * getTextSize also maps numeric codes to size names.
 */
package com.lansabex.mobiledesk.mdhybrid.MDHMobiledeskProvider;

import android.content.Context;

import com.QuateVo.SSO.SSO;
import com.lansabex.mobiledesk.mdhybrid.MDHBinder.IMDHBinder;
import com.lansabex.mobiledesk.mdhybrid.MDHConfig.configureProperties;
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon;

import java.util.ArrayList;
import java.util.HashMap;

public class MDHMobiledeskProvider {
    private final String textSizeKey = "textsize";
    private final String versionKey = "version";
    private Context context = null;

    public MDHMobiledeskProvider(Context c) {
        this.context = c;
    }

    public void clearContext() {
        this.context = null;
    }

    /**
     * Sends a one-key request. The token is the configured launcher package (default
     * "com.lansabex.BizAppLauncher") when isLauncher is true, otherwise this app's own package. A
     * null map or a missing key gives MDH_UNKNOWN_ERROR. No status check happens here.
     */
    public String getMobiledeskInfoValue(String key, boolean isLauncher) {
        String retValue = "MDH_UNKNOWN_ERROR";
        ArrayList<String> reqCategory = new ArrayList<>();
        reqCategory.add(key);
        configureProperties configureProp = SSO.initConfiguration(this.context);
        String token = isLauncher ? configureProp.getAndroidVal("launcher-pkgname", "com.lansabex.BizAppLauncher") : MDHCommon.getPackageName(this.context);
        HashMap info = (HashMap) IMDHBinder.getInstance().getMobiledeskInfo(reqCategory, token);
        if (info == null) {
            return retValue;
        }
        String keyValue = (String) info.get(key);
        if (keyValue != null) {
            return keyValue;
        }
        return retValue;
    }

    /**
     * With option true, any status other than MDH_SUCCESS is returned as is. With option false, a
     * locked screen still yields the version, sign-off and missing lock password are returned, and
     * every other status, such as a missing service, gives "N/A".
     */
    public String getVersion(boolean option, boolean isLauncher) {
        if (option) {
            String svcStatus = MDHMainProvider.checkServiceStatus(this.context);
            if (!svcStatus.equals("MDH_SUCCESS")) {
                return svcStatus;
            }
            return getMobiledeskInfoValue("version", isLauncher);
        }
        String svcStatus2 = MDHMainProvider.checkServiceStatus(this.context);
        if (svcStatus2.equals("MDH_SUCCESS")) {
            return getMobiledeskInfoValue("version", isLauncher);
        }
        if (svcStatus2.equals("MDH_SCREEN_IS_LOCKED")) {
            return getMobiledeskInfoValue("version", isLauncher);
        }
        if (svcStatus2.equals("MDH_NO_LOCK_PASSWORD")) {
            return "MDH_NO_LOCK_PASSWORD";
        }
        if (svcStatus2.equals("MDH_SSO_SIGN_OFF")) {
            return "MDH_SSO_SIGN_OFF";
        }
        return "N/A";
    }

    /**
     * "2" maps to large, "1" to medium and "0" to small. Any other value is returned unchanged,
     * including MDH_UNKNOWN_ERROR.
     */
    public String getTextSize() {
        String svcStatus = MDHMainProvider.checkServiceStatus(this.context);
        if (!svcStatus.equals("MDH_SUCCESS")) {
            return svcStatus;
        }
        String value = getMobiledeskInfoValue("textsize", false);
        if ("2".equals(value)) {
            return "large";
        }
        if ("1".equals(value)) {
            return "medium";
        }
        return "0".equals(value) ? "small" : value;
    }
}
