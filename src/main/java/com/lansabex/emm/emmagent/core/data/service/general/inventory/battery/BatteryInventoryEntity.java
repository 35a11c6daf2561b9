/*
 * Describes the device battery as one inventory entry with code "Battery", in the
 * device-information category for the primary area. Each field carries a FieldType key. Health,
 * plugged and present use enum types, while level, scale, technology, temperature and voltage are
 * held as strings.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.battery;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.battery.BatteryHealth;
import AGENT.battery.BatteryPlugged;
import AGENT.battery.BatteryPresent;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import lombok.Setter;

@InventoryEntityType(code = "Battery", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class BatteryInventoryEntity extends AbstractInventoryEntity {
    @FieldType("Health")
    private BatteryHealth health;
    /**
     * Level is the only field with a Lombok-generated setter; the class declares no other
     * accessors.
     */
    @Setter
    @FieldType("Level")
    private String level;
    @FieldType("Plugged")
    private BatteryPlugged plugged;
    @FieldType("Present")
    private BatteryPresent present;
    @FieldType("Scale")
    private String scale;
    @FieldType("Technology")
    private String technology;
    @FieldType("Temperature")
    private String temperature;
    @FieldType("Voltage")
    private String voltage;
}
