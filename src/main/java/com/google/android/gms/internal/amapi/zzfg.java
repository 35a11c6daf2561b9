/*
 * Builder for zzfh with no setters; its no-arg constructor always throws.
 */
package com.google.android.gms.internal.amapi;

public final class zzfg extends zzaic implements zzajo {

    public zzfg(zzfs marker) {
        super(zzfh.zza());
    }

    public zzfg() {
        super(null);
        throw null;
    }
}
