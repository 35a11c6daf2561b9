package com.lansabex.emm.emmagent.core.message.remote.format;

/**
 * A {@link RemoteMessage} representing request.
 */
public interface RequestRemoteMessage extends RemoteMessage {

}
