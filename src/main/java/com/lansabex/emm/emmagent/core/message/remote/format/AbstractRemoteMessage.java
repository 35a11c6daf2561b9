package com.lansabex.emm.emmagent.core.message.remote.format;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntity;
import com.lansabex.emm.emmagent.core.message.remote.RemoteMessageType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.MessageVersionNotDefinedException;

/**
 * An abstract class of multiple versions of {@link RemoteMessage}.<br>
 * {@link RemoteMessage} implementation classes should inherit this class.
 */
public abstract class AbstractRemoteMessage extends AbstractEntity implements RemoteMessage {

   /**
    * The body of a remote message to deliver commands. The body SHOULD be set with a particular {@link RemoteCommandEntity} which
    * represents the command.
    */
   @FieldType("Body")
   protected RemoteCommandEntity body;

   /**
    * Cached by getMessageAnnotation(), so the annotation is looked up once per instance.
    */
   @FieldIgnore
   private RemoteMessageType messageAnnotation;

   /**
    * Make new instance of {@link RemoteMessage}, This message version is READ from the implementation of this class via {@link RemoteMessageType}.
    */
   AbstractRemoteMessage() {
      // Called for its check only: a subclass without RemoteMessageType fails here, at
      // construction, not later on the first version lookup.
      getMessageAnnotation();
   }

   private RemoteMessageType getMessageAnnotation() {
      if (messageAnnotation == null) {
         // getClass() is the runtime subclass, and RemoteMessageType is not @Inherited, so the
         // annotation must sit on the concrete message class itself; one on a superclass is not
         // found.
         messageAnnotation = this.getClass().getAnnotation(RemoteMessageType.class);
         if (messageAnnotation == null) {
            throw new MessageVersionNotDefinedException();
         }
      }
      return messageAnnotation;
   }

   /**
    * Return the version of this {@link RemoteMessage}
    *
    * @return version
    */
   public MessageVersion getMessageVersion() {
      return getMessageAnnotation().version();
   }

   /**
    * Get the {@link #body} in this {@link RemoteMessage}
    *
    * @return The {@link RemoteCommandEntity} value.
    */
   public RemoteCommandEntity getBody() {
      return body;
   }

   /**
    * Set the {@link #body} for this {@link RemoteMessage}
    *
    * @param body {@link RemoteCommandEntity} value to be set
    */
   protected void setBody(RemoteCommandEntity body) {
      this.body = body;
   }
}
