/*
 * Message with a string zzi, an optional zzaly zzj whose presence is bit 1 of zzf, and a one-of
 * slot zzh holding a zzes, zzeu or zzeq, with zzg naming which. The builder zzeo calls the static
 * setters, and each one rejects a null value. A one-of setter overwrites whatever the slot held
 * before.
 */
package com.google.android.gms.internal.amapi;

public final class zzev extends zzaih implements zzajo {
    public static final zzev zzb = new zzev();
    public static volatile zzaju zze;
    public int zzf;
    public String zzi = "";
    public Object zzh;
    /**
     * Case of zzh: 0 while unset, 2 for zzes, 3 for zzeu and 4 for zzeq.
     */
    public int zzg = 0;
    public zzaly zzj;

    public static zzev zzb() {
        return zzb;
    }

    /**
     * Returns the same default instance as zzb().
     */
    public static zzev zzc() {
        return zzb;
    }

    public static void zzd(zzev message, String value) {
        value.getClass();
        message.zzi = value;
    }

    public static void zze(zzev message, zzaly value) {
        value.getClass();
        message.zzj = value;
        // Marks zzj as present. The bit is set again even if zzj already held a value, and nothing
        // here clears it.
        message.zzf |= 1;
    }

    public static void zzg(zzev message, zzeq value) {
        value.getClass();
        message.zzh = value;
        // For example, calling zzh(m, s) and then zzg(m, q) leaves field zzh holding q with zzg at
        // 4, so s is dropped.
        message.zzg = 4;
    }

    public static void zzh(zzev message, zzes value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 2;
    }

    public static void zzi(zzev message, zzeu value) {
        value.getClass();
        message.zzh = value;
        message.zzg = 3;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", zzes.class, zzeu.class, zzeq.class, ""};
                return zzaih.zzaE(zzb, "", objects);
            case 3:
                return new zzev();
            case 4:
                return new zzeo(null);
            case 5:
                return zzb;
            case 6:
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzev.class) {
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
     * Casts the zzas() result on the default instance, which must therefore be a zzeo.
     */
    public static zzeo zza() {
        return (zzeo) zzb.zzas();
    }

    static {
        zzaih.zzaH(zzev.class, zzb);
    }
}
