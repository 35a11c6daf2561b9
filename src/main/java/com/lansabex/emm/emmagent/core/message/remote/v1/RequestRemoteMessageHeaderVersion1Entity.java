package com.lansabex.emm.emmagent.core.message.remote.v1;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.message.server.MessageHeaderType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;

/**
 * A set of header fields inside a request message.
 */
@EntityType(code = "RequestRemoteMessageHeaderVersion1")
public class RequestRemoteMessageHeaderVersion1Entity extends AbstractEntity {

   /**
    * Receiver ContainerId
    */
   @FieldType("ReceiverContainerId")
   @MessageHeaderType
   private String ReceiverContainerId;

   /**
    * Receiver DeviceId
    */
   @FieldType("DeviceId")
   @MessageHeaderType
   private String deviceId;

   /**
    * Error code
    */
   @FieldType("ErrorCode")
   @MessageHeaderType
   private String errorCode;

   /**
    * Expiration time
    */
   @FieldType("ExpirationTime")
   @MessageHeaderType
   private String expirationTime;

   /**
    * The package name of receiving application
    */
   @FieldType("ReceiverPackageName")
   @MessageHeaderType
   private String receiverPackageName;

   /**
    * Receiver Specifier
    */
   @FieldType("ReceiverSpecifier")
   @MessageHeaderType
   private String receiverSpecifier;

   /**
    * The id of the request message
    */
   @FieldType("RequestId")
   @MessageHeaderType
   private String requestId;

   /**
    * Sent time
    */
   @FieldType("SendTime")
   @MessageHeaderType
   private String sendTime;

   /**
    * Sender ContainerId
    */
   @FieldType("SenderContainerId")
   @MessageHeaderType
   private String senderContainerId;

   /**
    * The package name of the sending application
    */
   @FieldType("SenderPackageName")
   @MessageHeaderType
   private String senderPackageName;

   /**
    * Sender Specifier
    */
   @FieldType("SenderSpecifier")
   @MessageHeaderType
   private String senderSpecifier;

   /**
    * Server id
    */
   @FieldType("ServerId")
   @MessageHeaderType
   private String serverId;

   /**
    * Tenant id
    */
   @FieldType("TenantId")
   @MessageHeaderType
   private String tenantId;

   /**
    * The message version
    */
   @FieldType("Version")
   @MessageHeaderType
   private MessageVersion version;

   /**
    * The type of the message, this is a constant field.
    */
   @FieldType("MessageType")
   @MessageHeaderType
   private final DayOfWeek type = DayOfWeek.REQUEST_REMOTE_MESSAGE;

   /**
    * Get the {@link #version} in this {@link RequestRemoteMessageHeaderVersion1Entity}
    *
    * @return The {@link MessageVersion} value.
    */
   public MessageVersion getVersion() {
      // There is no setter; the value only comes from reading the header from json. The message
      // classes compare it with their own RemoteMessageType version, so a header without a
      // matching "Version" stops the parse of the rest of the message. It stays null on a freshly
      // constructed header, which never equals a declared version.
      return version;
   }
}
