/*
 * Message holding one string, zzf, that starts empty and has no setter here. It is registered with
 * zzaih at class load, and zza() returns a zzfb builder cast from zzas().
 */
package com.google.android.gms.internal.amapi;

public final class zzfc extends zzaih implements zzajo {
    public static final zzfc zzb = new zzfc();
    public static volatile zzaju zze;
    public String zzf = "";

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        // Method minus one chooses the result. Codes 1, 3, 4, 5, 6 and 7 are handled, and code 2
        // or any other throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaih.zzaE(zzb, "", objects);
            case 3:
                return new zzfc();
            case 4:
                return new zzfb(null);
            case 5:
                return zzb;
            case 6:
                // The lock and the second read guarantee that concurrent first calls still share
                // one zzaid parser.
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzfc.class) {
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

    public static zzfb zza() {
        return (zzfb) zzb.zzas();
    }

    public static zzfc zzb() {
        return zzb;
    }

    static {
        zzaih.zzaH(zzfc.class, zzb);
    }
}
