/*
 * Holds one snapshot of the device's date and time settings as an inventory record: the local and
 * UTC clock readings, the daylight-saving and automatic-time states, the time zone and the display
 * formats. @InventoryEntityType registers it under the code DateTime in the device-information
 * category and primary area, and each field's @FieldType string is the key it carries. The class
 * declares only setters, so a collector fills it field by field and nothing here reads the values
 * back.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.datetime;

import AGENT.datetime.AutomaticTimeState;
import AGENT.datetime.DaylightSavingTimeState;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(code = "DateTime", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class DateTimeInventoryEntity extends AbstractInventoryEntity {
    /**
     * Both clock readings are plain strings, so their format is whatever the caller passes in;
     * nothing in this class parses or checks them.
     */
    @FieldType("CurrentTime")
    private String currentTime;
    @FieldType("CurrentUtcTime")
    private String currentUtcTime;
    @FieldType("DaylightSavingTime")
    private DaylightSavingTimeState daylightSavingTime;
    @FieldType("AutomaticTime")
    private AutomaticTimeState automaticTime;
    @FieldType("TimeZone")
    private String timeZone;
    @FieldType("TimeFormat")
    private String timeFormat;
    @FieldType("DateFormat")
    private String dateFormat;

    public void setAutomaticTime(AutomaticTimeState automaticTime) {
        this.automaticTime = automaticTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setCurrentUtcTime(String currentUtcTime) {
        this.currentUtcTime = currentUtcTime;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDaylightSavingTime(DaylightSavingTimeState daylightSavingTime) {
        this.daylightSavingTime = daylightSavingTime;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
