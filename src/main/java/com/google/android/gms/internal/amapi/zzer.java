/*
 * Builder for zzes: zza sets its zzf string and zzb its zzg string, each after zzE(). Both return
 * this for chaining, and a null value throws.
 */
package com.google.android.gms.internal.amapi;

public final class zzer extends zzaic implements zzajo {

    public zzer(zzfs marker) {
        super(zzes.zzb());
    }

    public final zzer zza(String value) {
        zzE();
        zzes.zzc((zzes) this.zza, value);
        return this;
    }

    public final zzer zzb(String value) {
        zzE();
        zzes.zzd((zzes) this.zza, value);
        return this;
    }

    public zzer() {
        super(null);
        throw null;
    }
}
