/*
 * Response body entity registered under code "GetDeviceCommandResponseMessageData". It holds one
 * string that @FieldType names "Message", while the Java field and getter call it deviceCommand.
 */
package com.lansabex.emm.emmagent.service.general.command.gdc;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "GetDeviceCommandResponseMessageData")
public class GetDeviceCommandResponseMessageDataEntity extends AbstractEntity {
    @FieldType("Message")
    private String deviceCommand;

    public String getDeviceCommand() {
        return deviceCommand;
    }
}
