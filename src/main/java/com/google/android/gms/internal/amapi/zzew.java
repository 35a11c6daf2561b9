/*
 * Builder for zzex with no setters; its no-arg constructor always throws.
 */
package com.google.android.gms.internal.amapi;

public final class zzew extends zzaic implements zzajo {

    public zzew(zzfs marker) {
        super(zzex.zza());
    }

    public zzew() {
        super(null);
        throw null;
    }
}
