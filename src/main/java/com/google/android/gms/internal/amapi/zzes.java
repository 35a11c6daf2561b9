/*
 * Message holding two strings, zzf and zzg, that both start empty. Its static setters reject null,
 * and the builder zzer, obtained from zza(), reaches them. zzf dispatches on a method code as the
 * other message types do.
 */
package com.google.android.gms.internal.amapi;

public final class zzes extends zzaih implements zzajo {
    public static final zzes zzb = new zzes();
    public static volatile zzaju zze;
    public String zzf = "";
    public String zzg = "";

    public static zzes zzb() {
        return zzb;
    }

    public static void zzc(zzes message, String value) {
        // getClass() dereferences value, so a null throws NullPointerException before the field is
        // touched.
        value.getClass();
        message.zzf = value;
    }

    public static void zzd(zzes message, String value) {
        value.getClass();
        message.zzg = value;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return zzaih.zzaE(zzb, "", objects);
            case 3:
                return new zzes();
            case 4:
                return new zzer(null);
            case 5:
                return zzb;
            case 6:
                // Lazily builds one shared zzaid parser bound to the default instance, using the
                // same double-checked locking as the other message types.
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzes.class) {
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

    public static zzer zza() {
        // Casts the zzas() result on the default instance, so that call must yield a zzer for this
        // type.
        return (zzer) zzb.zzas();
    }

    static {
        // Runs once at class load, after the static field zzb above has been initialised, so zzaH
        // always receives a non-null default.
        zzaih.zzaH(zzes.class, zzb);
    }
}
