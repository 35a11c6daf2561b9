/*
 * Message holding one raw int, zzf, with no setter here. zzc turns that raw value into a small
 * code. The default instance is built in the static block and registered with zzaih, and zza and
 * zzb both return it.
 */
package com.google.android.gms.internal.amapi;

public final class zzfh extends zzaih implements zzajo {
    /**
     * Final but assigned only in the static block below, before registration.
     */
    public static final zzfh zzb;
    public static volatile zzaju zze;
    public int zzf;

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaih.zzaE(zzb, "", objects);
            case 3:
                return new zzfh();
            case 4:
                return new zzfg(null);
            case 5:
                return zzb;
            case 6:
                zzaju parser = zze;
                if (parser == null) {
                    synchronized (zzfh.class) {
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

    public static zzfh zza() {
        return zzb;
    }

    public static zzfh zzb() {
        return zzb;
    }

    static {
        // Creating the instance first ensures that zzb and the value passed to zzaH are the same
        // non-null object.
        zzfh defaultInstance = new zzfh();
        zzb = defaultInstance;
        zzaih.zzaH(zzfh.class, defaultInstance);
    }

    // Maps the stored raw value 0/1/2 to 2/3/4; any other value yields 1.
    public final int zzc() {
        int value = this.zzf;
        int result = 2;
        if (value != 0) {
            if (value != 1) {
                result = value != 2 ? 0 : 4;
            } else {
                result = 3;
            }
        }
        // 0 serves as an unknown marker from the chain above and becomes 1, so zzc never returns
        // 0. For example, zzf = 7 fails all three tests, result becomes 0, and 1 is returned.
        if (result == 0) {
            return 1;
        }
        return result;
    }
}
