/*
 * Builder for zzev. Each setter calls zzE() and then passes its value to a static zzev setter on
 * the message in this.zza, returning this so calls can be chained. The zzeq, zzes and zzeu setters
 * all fill the same one-of slot, so the last one called wins.
 */
package com.google.android.gms.internal.amapi;

public final class zzeo extends zzaic implements zzajo {

    public zzeo(zzfs marker) {
        super(zzev.zzb());
    }

    public final zzeo zza(String value) {
        zzE();
        zzev.zzd((zzev) this.zza, value);
        return this;
    }

    public final zzeo zzb(zzaly value) {
        zzE();
        zzev.zze((zzev) this.zza, value);
        return this;
    }

    public final zzeo zzc(zzeq value) {
        zzE();
        zzev.zzg((zzev) this.zza, value);
        return this;
    }

    public final zzeo zzd(zzes value) {
        zzE();
        zzev.zzh((zzev) this.zza, value);
        return this;
    }

    public final zzeo zze(zzeu value) {
        zzE();
        zzev.zzi((zzev) this.zza, value);
        return this;
    }

    public zzeo() {
        super(null);
        // Always throws NullPointerException, so a usable builder comes only from the constructor
        // that takes zzfs.
        throw null;
    }
}
