package com.QuateVo.SSO;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lansabex.mobiledesk.mdhybrid.MDHConfig.configureProperties;

/**
 * Hybrid host stand-in: hands out the framework's settings (the application's meta-data).
 */
public class SSO {
    public static configureProperties initConfiguration(Context context) {
        try {
            return new configureProperties(context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            return new configureProperties(null);
        }
    }
}
