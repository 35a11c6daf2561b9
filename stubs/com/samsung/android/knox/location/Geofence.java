// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. The base type of a fence, as the project names it.
package com.samsung.android.knox.location;

public abstract class Geofence {
}
