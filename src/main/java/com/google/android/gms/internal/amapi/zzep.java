/*
 * Builder for zzeq with no setters; its no-arg constructor always throws.
 */
package com.google.android.gms.internal.amapi;

public final class zzep extends zzaic implements zzajo {

    public zzep(zzfs marker) {
        super(zzeq.zzb());
    }

    public zzep() {
        super(null);
        throw null;
    }
}
