/*
 * Message type with no fields. Its single default instance zzb is registered with zzaih at class
 * load, and zza() returns a zzet builder cast from zzas().
 */
package com.google.android.gms.internal.amapi;

public final class zzeu extends zzaih implements zzajo {
    public static final zzeu zzb = new zzeu();
    public static volatile zzaju zze;

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        // Method minus one selects the action: 1 gives the byte 1, 3 the zzaE result, 4 a new
        // zzeu, 5 a new zzet, 6 the default and 7 the parser. Method 2 and any unlisted code
        // throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzaih.zzaE(zzb, "", null);
            case 3:
                return new zzeu();
            case 4:
                return new zzet(null);
            case 5:
                return zzb;
            case 6:
                // The volatile field is re-read inside the lock, so two racing threads still end
                // up sharing one zzaid parser.
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzeu.class) {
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
        zzaih.zzaH(zzeu.class, zzb);
    }

    public static zzeu zzb() {
        return zzb;
    }

    public static zzet zza() {
        return (zzet) zzb.zzas();
    }
}
