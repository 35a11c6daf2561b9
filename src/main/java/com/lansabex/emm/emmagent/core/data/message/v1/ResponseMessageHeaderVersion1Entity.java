/*
 * Header of a version 1 response message from the server, filled by ResponseMessageVersion1
 * through the inherited toEntity and read back through the getters. Besides the identifying fields
 * it shares with the request header, it carries the Next and HasUnlockedNext flags and the
 * ErrorCode text that the response message exposes.
 */
package com.lansabex.emm.emmagent.core.data.message.v1;

import AGENT.protocol.ProtocolVersion;
import AGENT.protocol.SenderName;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.message.MessageHeaderType;

@EntityType(code = "ResponseMessageHeaderVersion1")
public class ResponseMessageHeaderVersion1Entity extends AbstractEntity {
	@FieldType("DeviceId")
	@MessageHeaderType
	private String deviceId;
	/**
	 * Returned by ResponseMessageVersion1.getResultMessage as the result message text.
	 */
	@FieldType("ErrorCode")
	@MessageHeaderType
	private String errorCode;
	/**
	 * Starts false in a new header and is what ResponseMessageVersion1.isRetryable returns.
	 */
	@FieldType("HasUnlockedNext")
	@MessageHeaderType
	private boolean hasUnlockedNext;
	@FieldType("KnoxContainerId")
	@MessageHeaderType
	private String knoxContainerId;
	/**
	 * Starts false in a new header and is what ResponseMessageVersion1.isSuccess returns.
	 */
	@FieldType("Next")
	@MessageHeaderType
	private boolean next;
	@FieldType("ReceiveTime")
	@MessageHeaderType
	private String receiveTime;
	@FieldType("RequestId")
	@MessageHeaderType
	private String requestId;
	@FieldType("SendTime")
	@MessageHeaderType
	private String sendTime;
	@FieldType("SenderName")
	@MessageHeaderType
	private SenderName senderName;
	@FieldType("ServerId")
	@MessageHeaderType
	private String serverId;
	/**
	 * Returned by ResponseMessageVersion1.getCommandId.
	 */
	@FieldType("ServerVersion")
	@MessageHeaderType
	private String serverVersion;
	@FieldType("TenantId")
	@MessageHeaderType
	private String tenantId;
	@FieldType("Version")
	@MessageHeaderType
	private ProtocolVersion version;

	public ResponseMessageHeaderVersion1Entity() {
		super();
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public ProtocolVersion getVersion() {
		return version;
	}

	public boolean isHasUnlockedNext() {
		return hasUnlockedNext;
	}

	public boolean isNext() {
		return next;
	}
}
