/*
 * Holds a device's battery readings as one inventory record of code "Battery", with each field
 * tagged by its own @FieldType key. Health, plug state and presence are typed values, while level,
 * scale, technology, temperature and voltage are kept as plain strings.
 */
package com.lansabex.emm.emmagent.service.general.inventory.battery;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(
		area = AreaType.PRIMARY,
		category = InventoryCategory.DEVICE_INFORMATION,
		code = "Battery")
public class BatteryInventoryEntity extends AbstractInventoryEntity {
	@FieldType("Health")
	private BatteryHealth health;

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

	/**
	 * Level is the only field with a setter here. The string is stored as given, with no parsing
	 * or range check, so null, empty or non-numeric text is kept unchanged.
	 */
	public void setLevel(String level) {
		this.level = level;
	}
}
