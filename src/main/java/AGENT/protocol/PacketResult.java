package AGENT.protocol;

import AGENT.error.NamedCause;
import AGENT.error.NamedError;

/**
 * What the protocol handler made of one packet: the message body, whether it went encrypted, and
 * the record's state (data, negotiation, alert, retry). The record fields stay null on a plain
 * channel.
 */
public class PacketResult {
    private final String body;
    private final boolean successful;
    private final boolean encrypted;
    private NamedError alert;
    private NamedCause messageType;
    private NamedCause cipherSuite;
    private NamedCause protocolVersion;
    private boolean negotiation;
    private boolean retryRequired;

    public PacketResult(String body, boolean successful, boolean encrypted) {
        this.body = body;
        this.successful = successful;
        this.encrypted = encrypted;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isNegotiation() {
        return negotiation;
    }

    public boolean isRetryRequired() {
        return retryRequired;
    }

    public boolean isAlertRaised() {
        return alert != null;
    }

    public NamedError getAlert() {
        return alert;
    }

    public NamedCause getMessageType() {
        return messageType;
    }

    public NamedCause getCipherSuite() {
        return cipherSuite;
    }

    public NamedCause getProtocolVersion() {
        return protocolVersion;
    }
}
