/*
 * Builder for zzfd. Its setters fill the string zzi, the optional zzaly zzj, or the one-of slot
 * with a zzez or a zzfc. Each calls zzE() first and returns this.
 */
package com.google.android.gms.internal.amapi;

public final class zzfa extends zzaic implements zzajo {

    public zzfa(zzfs marker) {
        super(zzfd.zzb());
    }

    public final zzfa zza(String value) {
        zzE();
        zzfd.zzd((zzfd) this.zza, value);
        return this;
    }

    public final zzfa zzb(zzez value) {
        zzE();
        zzfd.zze((zzfd) this.zza, value);
        return this;
    }

    /**
     * Unlike the other setters, this path stores the value without a null check.
     */
    public final zzfa zzc(zzaly value) {
        zzE();
        zzfd.zzg((zzfd) this.zza, value);
        return this;
    }

    public final zzfa zzd(zzfc value) {
        zzE();
        zzfd.zzh((zzfd) this.zza, value);
        return this;
    }

    public zzfa() {
        super(null);
        throw null;
    }
}
