/*
 * Builder for zzez whose only setter, zza, stores a non-null string in zzf and returns this.
 */
package com.google.android.gms.internal.amapi;

public final class zzey extends zzaic implements zzajo {

    public zzey(zzfs marker) {
        super(zzez.zzb());
    }

    public final zzey zza(String value) {
        zzE();
        zzez.zzc((zzez) this.zza, value);
        return this;
    }

    public zzey() {
        super(null);
        throw null;
    }
}
