package com.lansabex.emm.emmagent.core.message.server.v1;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.message.server.MessageHeaderType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.SenderNameType;

@EntityType(code="RequestMessageHeaderVersion1")
public class RequestMessageHeaderVersion1Entity extends AbstractEntity {
    // 메시지의 Schema Version을 표시합니다.
    @FieldType("Version")
    @MessageHeaderType
    private MessageVersion version;
    // Tenant 식별 정보를 명시합니다.
    @FieldType("TenantId")
    @MessageHeaderType
    private String tenantId;
    // 서버 부가 정보입니다.
    @FieldType("ServerVersion")
    @MessageHeaderType
    private String serverVersion;
    // 서버를 식별 가능한 정보를 명시합니다.
    @FieldType("ServerId")
    @MessageHeaderType
    private String serverId;
    // 메시지를 송신한 시간입니다.
    @FieldType("SendTime")
    @MessageHeaderType
    private String sendTime;
    // 메시지를 수신한 시간입니다.
    @FieldType("ReceiveTime")
    @MessageHeaderType
    private String receiveTime;
    // 메시지를 송신한 발송자의 이름입니다.
    @FieldType("SenderName")
    @MessageHeaderType
    private SenderNameType senderName;
    // Device를 식별할 수 있는 ID 정보입니다.
    @FieldType("DeviceId")
    @MessageHeaderType
    private String deviceId;
    // Request 메시지를 구분할 수 있는 ID 정보입니다.
    @FieldType("RequestId")
    @MessageHeaderType
    private String requestId;

    /**
     * KNOX Container Id
     */
    @FieldType("KnoxContainerId")
    @MessageHeaderType
    private String knoxContainerId;

    /**
     * Error code
     */
    @FieldType("ErrorCode")
    @MessageHeaderType
    private String errorCode;

    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return the errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return the knoxContainerId
     */
    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    /**
     * @return the receiveTime
     */
    public String getReceiveTime() {
        return receiveTime;
    }

    /**
     * @return the requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * @return the sendTime
     */
    public String getSendTime() {
        return sendTime;
    }

    /**
     * @return the senderName
     */
    public SenderNameType getSenderName() {
        return senderName;
    }

    /**
     * @return the serverId
     */
    public String getServerId() {
        return serverId;
    }

    /**
     * @return the serverVersion
     */
    public String getServerVersion() {
        return serverVersion;
    }

    /**
     * @return the tenantId
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * @return the version
     */
    public MessageVersion getVersion() {
        return version;
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(String deviceId) {
        // DeviceId comes from the provision inventory, from the caller, or from a response header,
        // depending on which makeMessage builds the message.
        this.deviceId = deviceId;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param knoxContainerId the knoxContainerId to set
     */
    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

    /**
     * @param receiveTime the receiveTime to set
     */
    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * @param requestId the requestId to set
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * @param sendTime the sendTime to set
     */
    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * @param senderName the senderName to set
     */
    public void setSenderName(SenderNameType senderName) {
        this.senderName = senderName;
    }

    /**
     * @param serverId the serverId to set
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * @param serverVersion the serverVersion to set
     */
    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    /**
     * @param tenantId the tenantId to set
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(MessageVersion version) {
        this.version = version;
    }
}
