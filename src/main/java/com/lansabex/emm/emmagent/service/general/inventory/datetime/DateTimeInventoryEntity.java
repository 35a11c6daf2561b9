/*
 * Holds the device's date and time settings as one inventory entity in the device-information
 * category of the primary area. Each field carries a @FieldType code string. The class has only
 * setters and no getters, and every field stays null until its setter runs.
 */
package com.lansabex.emm.emmagent.service.general.inventory.datetime;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "DateTime")
public class DateTimeInventoryEntity extends AbstractInventoryEntity
{
    @FieldType("AutomaticTime")
    private DayOfWeek automaticTime;

    @FieldType("CurrentTime")
    private String currentTime;

    /**
     * CurrentTime and CurrentUtcTime are separate strings, and nothing here derives one from the
     * other, so a caller that refreshes one must also set the other itself.
     */
    @FieldType("CurrentUtcTime")
    private String currentUtcTime;

    @FieldType("DateFormat")
    private String dateFormat;

    @FieldType("DaylightSavingTime")
    private ReadableValue daylightSavingTime;

    @FieldType("TimeFormat")
    private String timeFormat;

    @FieldType("TimeZone")
    private String timeZone;

    /**
     * Each setter here stores the reference it is given, including null, with no check or
     * conversion.
     */
    public void setDaylightSavingTime(ReadableValue daylightSavingTime)
    {
        this.daylightSavingTime = daylightSavingTime;
    }

    public void setTimeFormat(String timeFormat)
    {
        this.timeFormat = timeFormat;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    public void setAutomaticTime(DayOfWeek automaticTime)
    {
        this.automaticTime = automaticTime;
    }

    public void setCurrentTime(String currentTime)
    {
        this.currentTime = currentTime;
    }

    public void setCurrentUtcTime(String currentUtcTime)
    {
        this.currentUtcTime = currentUtcTime;
    }

    public void setDateFormat(String dateFormat)
    {
        this.dateFormat = dateFormat;
    }
}
