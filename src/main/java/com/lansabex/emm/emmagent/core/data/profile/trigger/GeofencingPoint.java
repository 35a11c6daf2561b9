/*
 * Holds one geofencing point as four string fields bound to the codes Lat, Long, RequestId and
 * Size. Values are only read through getters. The class declares no constructor or setter that
 * assigns them.
 */
package com.lansabex.emm.emmagent.core.data.profile.trigger;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "GeofencingPoint")
public class GeofencingPoint extends AbstractEntity {

    @FieldType("Lat")
    private String latitude;

    @FieldType("Long")
    private String longitude;

    @FieldType("RequestId")
    private String requestId;

    /**
     * Size is kept as text like the coordinates, and no unit or parsing is applied to it here.
     */
    @FieldType("Size")
    private String size;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSize() {
        return size;
    }
}
