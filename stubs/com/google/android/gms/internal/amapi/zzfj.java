// Stand-in for a management API SDK message that the carried builder zzfi fills (the SDK is not
// served): its one field, set through zzd.
package com.google.android.gms.internal.amapi;

public final class zzfj extends zzaih implements zzajo {
    private static final zzfj zzb = new zzfj();
    public zzlw zzf;

    public static zzfj zzb() {
        return zzb;
    }

    public static void zzd(zzfj message, zzlw value) {
        value.getClass();
        message.zzf = value;
    }

    @Override
    public final Object zzf(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzfj();
            case 4:
                return new zzfi(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzaih.zzaH(zzfj.class, zzb);
    }
}
