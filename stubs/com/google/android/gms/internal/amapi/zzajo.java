// Stand-in for the management API SDK's protobuf-lite runtime (the SDK is not served): a message
// or builder.
package com.google.android.gms.internal.amapi;

public interface zzajo {
}
