// Stand-in for a management API SDK message (the SDK is not served) that the carried zz* messages
// hold as a field value; they read none of its members.
package com.google.android.gms.internal.amapi;

public final class zzaly {
}
