// Stand-in for the management API SDK's protobuf-lite runtime (the SDK is not served): a parser.
package com.google.android.gms.internal.amapi;

public interface zzaju {
}
