package com.lansabex.emm.emmagent.core.message.remote.format;

/**
 * An abstract response {@link RemoteMessage}. <br>
 * {@link RemoteMessage} implementation classes which represent response messages SHOULD inherit this class.
 */
public abstract class AbstractResponseRemoteMessage extends AbstractRemoteMessage implements ResponseRemoteMessage {

}
