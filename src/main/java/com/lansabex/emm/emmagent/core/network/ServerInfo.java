package com.lansabex.emm.emmagent.core.network;

import AGENT.protocol.ProtocolHandler;
import AGENT.rest.RecordCodec;

/**
 * The agent's channel to the device-management server: the protocol handler of its messages, the
 * record codec of its REST calls, and the keys of each side. The secure channel is not rebuilt
 * (see ProtocolHandler): the channel is plain, with no keys and no channel options.
 */
public class ServerInfo {
    private final ProtocolHandler protocolHandler = new ProtocolHandler();
    private final RecordCodec recordCodec = new RecordCodec();

    public ProtocolHandler getProtocolHandler() {
        return protocolHandler;
    }

    public RecordCodec getRecordCodec() {
        return recordCodec;
    }

    public String getClientKey() {
        return null;
    }

    public String getServerKey() {
        return null;
    }

    /** For the log: which keys the channel uses. */
    public String getKeyInfo() {
        return "Plain";
    }

    public Object getSendOption() {
        return null;
    }

    public Object getReceiveOption() {
        return null;
    }
}
