/*
 * Groups the points of a geofencing trigger: the list under key "Points" holds GeofencingPoint
 * elements, each with its own request id, coordinates and size.
 */
package com.lansabex.emm.emmagent.service.general.configuration.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;

import java.util.List;

@EntityType(code="GeofencingTrigger")
public class GeofencingTriggerEntity extends AbstractEntity {

    @FieldType("Points")
    @DoNotSendToServerViewRule
    private List<GeofencingPoint> pointList;
}
