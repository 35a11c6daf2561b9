/*
 * Builder for zzfc with no setters; its no-arg constructor always throws.
 */
package com.google.android.gms.internal.amapi;

public final class zzfb extends zzaic implements zzajo {

    public zzfb(zzfs marker) {
        super(zzfc.zzb());
    }

    public zzfb() {
        super(null);
        throw null;
    }
}
