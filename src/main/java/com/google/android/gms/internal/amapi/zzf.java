/*
 * Reads version data for the Play Store package through the context's PackageManager: zza returns
 * its versionCode and zzb its lastUpdateTime.
 */
package com.google.android.gms.internal.amapi;

import android.content.Context;
import android.content.pm.PackageManager;

public final class zzf {
    public final PackageManager zza;

    public zzf(Context context) {
        this.zza = context.getPackageManager();
    }

    public final int zza() {
        try {
            return this.zza.getPackageInfo("com.android.vending", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package surfaces as IllegalArgumentException wrapping the
            // NameNotFoundException, so callers need not catch the checked exception.
            throw new IllegalArgumentException("Play Store not installed", e);
        }
    }

    public final long zzb() {
        try {
            return this.zza.getPackageInfo("com.android.vending", 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // Both methods handle a missing package the same way.
            throw new IllegalArgumentException("Play Store not installed", e);
        }
    }
}
