/*
 * Holds a time zone id and an offset text, both marked ValidateNotEmpty. A new instance fills them
 * from the JVM default zone and the current time's zone format. getId is the only accessor.
 */
package com.lansabex.emm.emmagent.core.data.scheduler;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateNotEmpty;
import com.lansabex.emm.emmagent.core.support.datetime.DateTime;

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
        // Reads the default zone at construction time, so entities built before and after a change
        // of the default zone carry different ids.
        this.id = TimeZone.getDefault().getID();
        this.offsetId = DateTime.now().getTimeZoneFormat();
    }

    public String getId() {
        return this.id;
    }

}
