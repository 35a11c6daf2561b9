/*
 * Holds the header of a version-1 command message sent from the server to the device, as plain
 * properties that each carry the JSON key given in @FieldType. DeviceCommandMessageVersion1
 * creates one of these, fills it by calling its toEntity when it reaches the Header object, and
 * writes it back with toJson. It then reads the version, request id and server version back
 * through the getters.
 */
package com.lansabex.emm.emmagent.core.message.server.v1;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.SenderNameType;

@EntityType(code="DeviceCommandMessageHeaderVersion1")
public class DeviceCommandMessageHeaderVersion1Entity extends AbstractEntity {
	// 메시지의 Schema Version을 표시합니다.
	@FieldType("Version")
	private MessageVersion version;
	// Tenant 식별 정보를 명시합니다.
	@FieldType("TenantId")
	private String 			tenantId;	
	// 서버 부가 정보입니다.
	@FieldType("ServerVersion")
	private String 			serverVersion;
	// 서버를 식별 가능한 정보를 명시합니다.
	@FieldType("ServerId")
	private String 			serverId;	
	// 메시지를 송신한 시간입니다.
	@FieldType("SendTime")
	private String 			sendTime;	
	// 메시지를 송신한 발송자의 이름입니다.
	@FieldType("SenderName")
	private SenderNameType 	senderName;
	// 메시지를 구분할 수 있는 ID 정보입니다.
	@FieldType("RequestId")
	private String 			requestId;

	/**
	 * RequestMessageVersion1.makeMessage copies this id into its reply header, so the reply
	 * carries the same request id as the command it answers.
	 */
	public String getRequestId() {
		return requestId;
	}
	/**
	 * RequestMessageVersion1.makeMessage sets a ReceiveTime on its reply only when this value is
	 * not empty.
	 */
	public String getSendTime() {
		return sendTime;
	}
	public SenderNameType getSenderName() {
		return senderName;
	}
	public String getServerId() {
		return serverId;
	}
	public String getServerVersion() {
		return serverVersion;
	}
	public String getTenantId() {
		return tenantId;
	}
	/**
	 * DeviceCommandMessageVersion1.toEntity compares this value with the version the message class
	 * expects, and a mismatch stops parsing of the body.
	 */
	public MessageVersion getVersion() {
		return version;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public void setSenderName(SenderNameType senderName) {
		this.senderName = senderName;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public void setServerVersion(String serverVersion) {
		this.serverVersion = serverVersion;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	public void setVersion(MessageVersion version) {
		this.version = version;
	}	
}
