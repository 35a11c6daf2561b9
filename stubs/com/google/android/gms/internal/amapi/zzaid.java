// Stand-in for the management API SDK's protobuf-lite runtime (the SDK is not served): the parser
// of a carried zz* message, built on its default instance.
package com.google.android.gms.internal.amapi;

public class zzaid implements zzaju {
    public final zzaih zza;

    public zzaid(zzaih defaultInstance) {
        this.zza = defaultInstance;
    }
}
