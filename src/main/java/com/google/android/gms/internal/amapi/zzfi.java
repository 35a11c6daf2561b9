/*
 * Builder for zzfj whose setter zza passes a zzlw to zzfj.zzd after zzE() and returns this.
 */
package com.google.android.gms.internal.amapi;

public final class zzfi extends zzaic implements zzajo {
    public zzfi(zzfs marker) {
        super(zzfj.zzb());
    }

    public final zzfi zza(zzlw value) {
        zzE();
        zzfj.zzd((zzfj) this.zza, value);
        return this;
    }

    public zzfi() {
        super(null);
        throw null;
    }
}
