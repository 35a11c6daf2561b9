/*
 * Message type with no fields. Its single default instance zzb is registered with zzaih when the
 * class loads, and builders come from zza() through zzas().
 */
package com.google.android.gms.internal.amapi;

public final class zzeq extends zzaih implements zzajo {
    public static final zzeq zzb = new zzeq();
    public static volatile zzaju zze;

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        // Dispatches on method minus one: 1 gives the byte 1, 3 the zzaE result, 4 a new instance,
        // 5 a new zzep builder, 6 the default and 7 the parser. 2 or any other value throws
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzaih.zzaE(zzb, "", null);
            case 3:
                return new zzeq();
            case 4:
                return new zzep(null);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second read under the class lock ensures only one zzaid is created and
                // published.
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzeq.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzaid(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        zzaih.zzaH(zzeq.class, zzb);
    }

    public static zzeq zzb() {
        return zzb;
    }

    public static zzep zza() {
        return (zzep) zzb.zzas();
    }
}
