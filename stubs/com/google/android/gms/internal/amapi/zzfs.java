// Stand-in for the management API SDK (not served): the marker argument of the carried builders'
// constructors.
package com.google.android.gms.internal.amapi;

public final class zzfs {
    private zzfs() {
    }
}
