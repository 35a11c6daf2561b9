/*
 * Message type with no fields. Both zza() and zzb() return its one default instance, which is
 * registered with zzaih when the class loads.
 */
package com.google.android.gms.internal.amapi;

public final class zzff extends zzaih implements zzajo {
    public static final zzff zzb = new zzff();
    public static volatile zzaju zze;

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        // Method minus one selects: 1 gives the byte 1, 3 the zzaE result, 4 a new zzff, 5 a new
        // zzfe, 6 the default and 7 the parser. Other codes throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzaih.zzaE(zzb, "", null);
            case 3:
                return new zzff();
            case 4:
                return new zzfe(null);
            case 5:
                return zzb;
            case 6:
                // The volatile read avoids locking after the first call, and the re-check under
                // the lock prevents a second zzaid.
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzff.class) {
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
        zzaih.zzaH(zzff.class, zzb);
    }

    public static zzff zza() {
        return zzb;
    }

    public static zzff zzb() {
        return zzb;
    }
}
