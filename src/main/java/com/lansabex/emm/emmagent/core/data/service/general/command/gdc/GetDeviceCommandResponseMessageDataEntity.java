/*
 * Response body for GetDeviceCommand, registered as GetDeviceCommandResponseMessageData, holding
 * one string whose FieldType name is Message while the Java field and getter use deviceCommand;
 * the class has no setter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.gdc;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "GetDeviceCommandResponseMessageData")
public class GetDeviceCommandResponseMessageDataEntity extends AbstractEntity {

	@FieldType("Message")
	private String deviceCommand;

	public String getDeviceCommand() {
		return deviceCommand;
	}
}
