// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. startApp starts the named activity of the package through the platform.
package com.samsung.android.knox.application;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class ApplicationPolicy {

    private final Context context;

    public ApplicationPolicy(Context context) {
        this.context = context;
    }

    public boolean startApp(String packageName, String className) {
        Intent intent = className == null
                ? context.getPackageManager().getLaunchIntentForPackage(packageName)
                : new Intent().setComponent(new ComponentName(packageName, className));
        if (intent == null) {
            return false;
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
