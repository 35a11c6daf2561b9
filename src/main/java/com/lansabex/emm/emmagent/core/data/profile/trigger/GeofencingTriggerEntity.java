/*
 * Wraps a list of geofencing points under the entity code GeofencingTrigger. The class declares no
 * accessor for that list.
 */
package com.lansabex.emm.emmagent.core.data.profile.trigger;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;

import java.util.List;

@EntityType(code = "GeofencingTrigger")
public class GeofencingTriggerEntity extends AbstractEntity {

    /**
     * Carries the DoNotSendToServerViewRule marker. The list stays null unless something assigns
     * it, because no initialiser is given.
     */
    @DoNotSendToServerViewRule
    @FieldType("Points")
    private List<GeofencingPoint> pointList;

}
