/*
 * Message with an int zzf and a zzef field zzg, with no setters here. Its two static accessors
 * return the same default instance, which is registered at class load.
 */
package com.google.android.gms.internal.amapi;

public final class zzex extends zzaih implements zzajo {
    public static final zzex zzb = new zzex();
    public static volatile zzaju zze;
    public int zzf;
    public zzef zzg;

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        // Subtracting one maps method codes 1 and 3 through 7 onto these cases. Method 2 lands on
        // the default branch and throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return zzaih.zzaE(zzb, "", objects);
            case 3:
                return new zzex();
            case 4:
                return new zzew(null);
            case 5:
                return zzb;
            case 6:
                // Creates the shared zzaid parser on first request only. Later calls return it
                // without locking.
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzex.class) {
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
        zzaih.zzaH(zzex.class, zzb);
    }

    public static zzex zza() {
        return zzb;
    }

    public static zzex zzb() {
        return zzb;
    }
}
