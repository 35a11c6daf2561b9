package com.lansabex.emm.emmagent.core.network;

/**
 * Told of the progress of one exchange with the server, chunk by chunk.
 */
public interface TransferListener {
    void onSending(long current, long total);

    void onReceiving(long current, long total, String remarks);
}
