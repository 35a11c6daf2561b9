/*
 * Message with a string zzi, an optional zzaly zzj flagged by bit 1 of zzf, and a one-of slot zzh
 * holding a zzez or a zzfc, with zzg naming which. The builder zzfa, from zza(), calls the static
 * setters. A one-of setter replaces the previous occupant.
 */
package com.google.android.gms.internal.amapi;

public final class zzfd extends zzaih implements zzajo {
    public static final zzfd zzb = new zzfd();
    public static volatile zzaju zze;
    public int zzf;
    public String zzi = "";
    public Object zzh;
    /**
     * Case of zzh: 0 while unset, 2 for zzez and 3 for zzfc.
     */
    public int zzg = 0;
    public zzaly zzj;

    public static zzfa zza() {
        return (zzfa) zzb.zzas();
    }

    public static void zzd(zzfd message, String value) {
        value.getClass();
        message.zzi = value;
    }

    public static void zze(zzfd message, zzez value) {
        value.getClass();
        message.zzh = value;
        // For example, zzh(m, c) followed by zze(m, z) leaves field zzh holding z and zzg at 2, so
        // c is dropped.
        message.zzg = 2;
    }

    public static void zzh(zzfd message, zzfc value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 3;
    }

    public static void zzg(zzfd message, zzaly value) {
        // No getClass() check here, unlike the other setters. A null value is stored, and bit 1 of
        // zzf is still set.
        message.zzj = value;
        message.zzf |= 1;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", zzez.class, zzfc.class, ""};
                return zzaih.zzaE(zzb, "", objects);
            case 3:
                return new zzfd();
            case 4:
                return new zzfa(null);
            case 5:
                return zzb;
            case 6:
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzfd.class) {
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

    public static zzfd zzb() {
        return zzb;
    }

    /**
     * Returns the same default instance as zzb().
     */
    public static zzfd zzc() {
        return zzb;
    }

    static {
        zzaih.zzaH(zzfd.class, zzb);
    }
}
