/*
 * Describes one geofence point under entity code GeofencingPoint: a request id, latitude,
 * longitude and size, read through getters that return the stored values.
 */
package com.lansabex.emm.emmagent.service.general.configuration.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "GeofencingPoint")
public class GeofencingPoint extends AbstractEntity {
    @FieldType("RequestId")
    private String requestId;
    /**
     * Coordinates and size are kept as strings with no parsing or range check here, so readers
     * must convert them and must handle null for any key left unfilled.
     */
    @FieldType("Lat")
    private String latitude;
    @FieldType("Long")
    private String longitude;
    @FieldType("Size")
    private String size;

    public String getRequestId() {
        return this.requestId;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getSize() {
        return this.size;
    }


}
