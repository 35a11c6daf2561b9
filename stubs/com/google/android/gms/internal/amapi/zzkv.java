// Stand-in for a management API SDK data-access type of AmapiDatabase (the SDK is not served):
// own code; AmapiDatabase_Impl names only the class, so it has no members.
package com.google.android.gms.internal.amapi;

public interface zzkv {
}
