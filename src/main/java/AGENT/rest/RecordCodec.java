package AGENT.rest;

/**
 * Stand-in for the secure channel's record codec, which is not rebuilt (as the server is not): a
 * REST body goes into its record and comes out of the reply as it is, undecoded and unencrypted;
 * the channel options are not used.
 */
public class RecordCodec {

    public RestRecord encodeRequest(String tenantId, String deviceId, String data, Object sendOption) {
        RestRecord record = new RestRecord(tenantId, deviceId, null);
        record.setRecordType(LogRecordType.RECORD_REQUEST);
        record.setRawData(data);
        return record;
    }

    public RestRecord decodeResponse(String packet, Object receiveOption) {
        RestRecord record = new RestRecord(null, null, null);
        record.setRecordType(LogRecordType.RECORD_RESPONSE);
        record.setRawData(packet);
        return record;
    }
}
