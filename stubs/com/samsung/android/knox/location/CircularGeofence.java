// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. A circle around a point, with the fields the project reads.
package com.samsung.android.knox.location;

public class CircularGeofence extends Geofence {

    public LatLongPoint center;

    public double radius;

    public CircularGeofence(LatLongPoint center, double radius) {
        this.center = center;
        this.radius = radius;
    }
}
