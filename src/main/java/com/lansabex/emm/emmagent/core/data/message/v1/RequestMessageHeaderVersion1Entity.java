/*
 * Header of a version 1 request message sent by the agent. RequestMessageVersion1 fills it through
 * the setters, in prepare from an incoming device command or in process from the provisioning
 * inventories, and writes it with the inherited toJson. Every field carries @MessageHeaderType
 * beside its @FieldType key.
 */
package com.lansabex.emm.emmagent.core.data.message.v1;

import AGENT.protocol.ProtocolVersion;
import AGENT.protocol.SenderName;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.message.MessageHeaderType;

@EntityType(code = "RequestMessageHeaderVersion1")
public class RequestMessageHeaderVersion1Entity extends AbstractEntity {
	@FieldType("DeviceId")
	@MessageHeaderType
	private String deviceId;
	@FieldType("ErrorCode")
	@MessageHeaderType
	private String errorCode;
	@FieldType("KnoxContainerId")
	@MessageHeaderType
	private String knoxContainerId;
	/**
	 * Set by prepare only when the incoming command's SendTime is not empty; process does not
	 * touch it.
	 */
	@FieldType("ReceiveTime")
	@MessageHeaderType
	private String receiveTime;
	@FieldType("RequestId")
	@MessageHeaderType
	private String requestId;
	/**
	 * prepare stores the current UTC time here, while process clears it to null.
	 */
	@FieldType("SendTime")
	@MessageHeaderType
	private String sendTime;
	@FieldType("SenderName")
	@MessageHeaderType
	private SenderName senderName;
	/**
	 * prepare copies the command's ServerId; process builds it as IP:port/context from the
	 * pre-provision inventory.
	 */
	@FieldType("ServerId")
	@MessageHeaderType
	private String serverId;
	@FieldType("ServerVersion")
	@MessageHeaderType
	private String serverVersion;
	@FieldType("TenantId")
	@MessageHeaderType
	private String tenantId;
	@FieldType("Version")
	@MessageHeaderType
	private ProtocolVersion version;

	public RequestMessageHeaderVersion1Entity() {
		super();
	}

	public String getRequestId() {
		return requestId;
	}

	public ProtocolVersion getVersion() {
		return version;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}

	/**
	 * Also called by RequestMessageVersion1.setCommandId, so the command ID travels as RequestId.
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setSenderName(SenderName senderName) {
		this.senderName = senderName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public void setVersion(ProtocolVersion version) {
		this.version = version;
	}

	public void setKnoxContainerId(String knoxContainerId) {
		this.knoxContainerId = knoxContainerId;
	}
}
