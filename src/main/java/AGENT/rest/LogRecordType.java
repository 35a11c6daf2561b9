package AGENT.rest;

/**
 * What a REST record holds: the agent's request or the server's response.
 */
public enum LogRecordType {
    RECORD_REQUEST,
    RECORD_RESPONSE
}
