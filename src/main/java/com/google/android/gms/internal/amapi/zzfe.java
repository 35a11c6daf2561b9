/*
 * Builder for zzff with no setters; its no-arg constructor always throws.
 */
package com.google.android.gms.internal.amapi;

public final class zzfe extends zzaic implements zzajo {

    public zzfe(zzfs marker) {
        super(zzff.zza());
    }

    public zzfe() {
        super(null);
        throw null;
    }
}
