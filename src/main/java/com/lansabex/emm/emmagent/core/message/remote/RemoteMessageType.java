package com.lansabex.emm.emmagent.core.message.remote;

import com.lansabex.emm.emmagent.core.message.server.MessageVersion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Implementation class of {@link com.lansabex.emm.emmagent.core.message.remote.format.RemoteMessage} SHOULD be annotated by this annotation.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteMessageType {
   /**
    * Return the {@link com.lansabex.emm.emmagent.core.message.server.MessageVersion} of the remote message
    *
    * @return version
    */
   MessageVersion version();
}
