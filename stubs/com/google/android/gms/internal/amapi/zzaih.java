// Stand-in for the management API SDK's protobuf-lite runtime (the SDK is not served, and its
// obfuscated names are not those of com.google.protobuf): the base of the carried zz* messages,
// with the members they call. zzf(method, ...) answers: 1 initialised, 3 schema, 4 new instance,
// 5 new builder, 6 default instance, 7 parser. No wire format is read or written.
package com.google.android.gms.internal.amapi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zzaih {
    private static final Map<Class<?>, zzaih> defaults = new ConcurrentHashMap<>();

    public abstract Object zzf(int method, Object argument, Object extra);

    /** The message's schema: its field info string and the objects it names. */
    public static Object zzaE(zzaih defaultInstance, String info, Object[] objects) {
        return new Object[] {info, objects};
    }

    /** Registers the default instance of a message class. */
    public static void zzaH(Class<? extends zzaih> type, zzaih defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    /** A new builder for this message's type. */
    public final zzaic zzas() {
        return (zzaic) zzf(5, null, null);
    }
}
