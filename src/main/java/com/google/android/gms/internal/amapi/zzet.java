/*
 * Builder for zzeu with no setters; its no-arg constructor always throws.
 */
package com.google.android.gms.internal.amapi;

public final class zzet extends zzaic implements zzajo {

    public zzet(zzfs marker) {
        super(zzeu.zzb());
    }

    public zzet() {
        super(null);
        throw null;
    }
}
