package com.lansabex.emm.emmagent.core.message.remote.format;

/**
 * An abstract request {@link RemoteMessage}.<br>
 * {@link RemoteMessage} implementation classes which represent request messages SHOULD inherit this class.
 */
public abstract class AbstractRequestRemoteMessage extends AbstractRemoteMessage implements RequestRemoteMessage {

}
