/*
 * Message holding one string, zzf, that starts empty. zzc sets it, rejecting null, and the zzey
 * builder from zza() calls zzc. zzf dispatches on method codes to supply instances, builders and
 * the parser.
 */
package com.google.android.gms.internal.amapi;

public final class zzez extends zzaih implements zzajo {
    public static final zzez zzb = new zzez();
    public static volatile zzaju zze;
    public String zzf = "";

    public static zzez zzb() {
        return zzb;
    }

    public static void zzc(zzez message, String value) {
        // A null value throws NullPointerException here, so zzf is never set to null through this
        // path.
        value.getClass();
        message.zzf = value;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaih.zzaE(zzb, "", objects);
            case 3:
                return new zzez();
            case 4:
                return new zzey(null);
            case 5:
                return zzb;
            case 6:
                // Double-checked creation of one zzaid parser per class, shared by all callers
                // through the volatile field.
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzez.class) {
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

    /**
     * Relies on zzas() on the default instance returning a zzey; the cast fails otherwise.
     */
    public static zzey zza() {
        return (zzey) zzb.zzas();
    }

    static {
        zzaih.zzaH(zzez.class, zzb);
    }
}
