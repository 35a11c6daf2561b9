/*
 * Holds the Header object of a version 1 device command. DeviceCommandMessageVersion1 fills it
 * through the inherited toEntity while parsing and then compares its Version with the message's
 * getVersion(). RequestMessageVersion1.prepare copies its Version, TenantId, ServerId and
 * RequestId into the reply header. SenderName and ServerVersion have no getter here.
 */
package com.lansabex.emm.emmagent.core.data.message.v1;

import AGENT.protocol.ProtocolVersion;
import AGENT.protocol.SenderName;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "DeviceCommandMessageHeaderVersion1")
public class DeviceCommandMessageHeaderVersion1Entity extends AbstractEntity {
	@FieldType("RequestId")
	private String requestId;
	@FieldType("SendTime")
	private String sendTime;
	@FieldType("SenderName")
	private SenderName senderName;
	@FieldType("ServerId")
	private String serverId;
	@FieldType("ServerVersion")
	private String serverVersion;
	@FieldType("TenantId")
	private String tenantId;
	@FieldType("Version")
	private ProtocolVersion version;

	public DeviceCommandMessageHeaderVersion1Entity() {
		super();
	}

	public String getRequestId() {
		return requestId;
	}

	/**
	 * A non-empty SendTime here makes RequestMessageVersion1.prepare record a ReceiveTime in the
	 * reply header.
	 */
	public String getSendTime() {
		return sendTime;
	}

	public String getServerId() {
		return serverId;
	}

	public String getTenantId() {
		return tenantId;
	}

	public ProtocolVersion getVersion() {
		return version;
	}
}
