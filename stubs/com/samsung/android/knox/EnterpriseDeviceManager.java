// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. Only the members the project calls.
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.application.ApplicationPolicy;

public class EnterpriseDeviceManager {

    private final ApplicationPolicy applicationPolicy;

    private EnterpriseDeviceManager(Context context) {
        this.applicationPolicy = new ApplicationPolicy(context);
    }

    public static EnterpriseDeviceManager getInstance(Context context) {
        return new EnterpriseDeviceManager(context);
    }

    public ApplicationPolicy getApplicationPolicy() {
        return applicationPolicy;
    }
}
