// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. Only the members the project calls; it keeps what is set so it can be read back.
package com.samsung.android.knox;

public class AppIdentity {

    private final String packageName;

    private final String signature;

    public AppIdentity(String packageName, String signature) {
        this.packageName = packageName;
        this.signature = signature;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSignature() {
        return signature;
    }
}
