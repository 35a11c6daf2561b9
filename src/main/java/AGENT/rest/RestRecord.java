package AGENT.rest;

import AGENT.error.NamedCause;
import AGENT.error.NamedError;

/**
 * One REST record between the agent and the server: its type, its header and its data. On the
 * plain channel (see AGENT.protocol.ProtocolHandler) every record is a data record, and the record
 * fields (message type, cipher suite, compression, alert) stay null.
 */
public class RestRecord {
    private final String tenantId;
    private final String deviceId;
    private final NamedCause protocolVersion;
    private LogRecordType recordType;
    private String data;

    public RestRecord(String tenantId, String deviceId, NamedCause protocolVersion) {
        this.tenantId = tenantId;
        this.deviceId = deviceId;
        this.protocolVersion = protocolVersion;
    }

    public void setRecordType(LogRecordType recordType) {
        this.recordType = recordType;
    }

    public void setRawData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    /** The record's sender, as "tenant/device". */
    public String getHeader() {
        return tenantId + "/" + deviceId;
    }

    public boolean isDataRecord() {
        return recordType != null;
    }

    public boolean isControlRecord() {
        return false;
    }

    public boolean isAlert() {
        return getAlert() != null;
    }

    public boolean isRetryRequired() {
        return false;
    }

    public NamedCause getMessageType() {
        return null;
    }

    public NamedCause getProtocolVersion() {
        return protocolVersion;
    }

    public NamedCause getCipherSuite() {
        return null;
    }

    public NamedCause getCompressionMethod() {
        return null;
    }

    public NamedError getAlert() {
        return null;
    }
}
