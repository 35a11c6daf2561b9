/*
 * Records a time zone as two strings that the constructor fills: the JVM's default zone id and an
 * offset text from DateTime.now(). SchedulerEntity.copy passes getId() to
 * DateTime.parseSchedulerTime.
 */
package com.lansabex.emm.emmagent.core.profile.general;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.validate.ValidateNotEmpty;

import java.util.TimeZone;

@EntityType(code = "TimeZone")
public class TimeZoneEntity extends AbstractEntity {

    @FieldType("Id")
    @ValidateNotEmpty
    private String id;

    @FieldType("OffsetId")
    @ValidateNotEmpty
    private String offsetId;

    public TimeZoneEntity() {
        this.id = TimeZone.getDefault().getID();
        this.offsetId = DateTime.now().getTimeZoneFormat();
    }

    public String getId() {
        return id;
    }

}
