// Stand-in for the management API SDK's protobuf-lite runtime (the SDK is not served): the base of
// the carried zz* builders. The builder holds the default instance until its first change, when
// zzE() swaps in a new instance of its own, so the default instance is never changed.
package com.google.android.gms.internal.amapi;

public abstract class zzaic {
    protected final zzaih zzb;
    protected zzaih zza;

    protected zzaic(zzaih defaultInstance) {
        this.zzb = defaultInstance;
        this.zza = defaultInstance;
    }

    protected final void zzE() {
        if (zza == zzb) {
            zza = (zzaih) zzb.zzf(4, null, null);
        }
    }
}
