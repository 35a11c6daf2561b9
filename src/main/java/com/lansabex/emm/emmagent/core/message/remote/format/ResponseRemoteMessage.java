package com.lansabex.emm.emmagent.core.message.remote.format;

/**
 * A {@link RemoteMessage} representing responses.
 */
public interface ResponseRemoteMessage extends RemoteMessage {

}
