package com.lansabex.emm.emmagent.core.message.server.v1;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.message.server.MessageHeaderType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.SenderNameType;

@EntityType(code="ResponseMessageHeaderVersion1")
public class ResponseMessageHeaderVersion1Entity extends AbstractEntity {
    @FieldType("Version")
    @MessageHeaderType
    private MessageVersion version;
    @FieldType("TenantId")
    @MessageHeaderType
    private String tenantId;
    @FieldType("ServerVersion")
    @MessageHeaderType
    private String serverVersion;
    @FieldType("ServerId")
    @MessageHeaderType
    private String serverId;
    @FieldType("SendTime")
    @MessageHeaderType
    private String sendTime;
    @FieldType("ReceiveTime")
    @MessageHeaderType
    private String receiveTime;
    @FieldType("SenderName")
    @MessageHeaderType
    private SenderNameType senderName;

    /**
     * When a request is built from this response, DeviceId is taken from here rather than from the
     * caller.
     */
    @FieldType("DeviceId")
    @MessageHeaderType
    private String deviceId;
    /**
     * Carried unchanged into the request built from this response.
     */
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
     * Next flag
     */
    @FieldType("Next")
    @MessageHeaderType
    private boolean next;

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
     * @return the next
     */
    public boolean hasNext() {
        // Next is a primitive boolean, so it reads false unless it was set, and it can never be
        // null.
        return next;
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(String deviceId) {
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
     * @param next the next to set
     */
    public void setNext(boolean next) {
        this.next = next;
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
