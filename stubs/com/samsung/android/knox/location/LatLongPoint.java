// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. A point, with the fields the project reads.
package com.samsung.android.knox.location;

public class LatLongPoint {

    public double latitude;

    public double longitude;

    public LatLongPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
