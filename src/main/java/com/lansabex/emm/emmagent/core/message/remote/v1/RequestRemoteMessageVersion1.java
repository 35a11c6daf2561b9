package com.lansabex.emm.emmagent.core.message.remote.v1;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntity;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.MessageVersionNotMatchException;
import com.lansabex.emm.emmagent.core.message.remote.RemoteMessageType;
import com.lansabex.emm.emmagent.core.message.remote.format.AbstractRequestRemoteMessage;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import java.io.IOException;

/**
 * The companion class of a remote message of {@link MessageVersion#VERSION_1}, representing the request message.
 */
@EntityType(code = "RequestRemoteMessageVersion1")
@RemoteMessageType(version = MessageVersion.VERSION_1)
public class RequestRemoteMessageVersion1 extends AbstractRequestRemoteMessage {
   /**
    * The result code of the message.
    */
   @FieldType("Result")
   private EmmErrorCode result;

   /**
    * The header field of the message
    */
   @FieldType("Header")
   private RequestRemoteMessageHeaderVersion1Entity header;

   /**
    * The data of the message (if any). Its type is given by the command in the body.
    */
   @FieldType("Data")
   private ActionEntity data;

   /**
    * The suffix of the command code in a request message
    */
   private static final String POSTFIX = "Request";
   /**
    * The default expiration time in seconds.
    */
   private static final int DEFAULT_EXPIRATION_S = 10;

   /**
    * Construct new {@link RequestRemoteMessageVersion1} entity with an empty header.
    */
   public RequestRemoteMessageVersion1() {
      setHeader(new RequestRemoteMessageHeaderVersion1Entity());
   }

   /**
    * @param header the header to set
    */
   private void setHeader(RequestRemoteMessageHeaderVersion1Entity header) {
      this.header = header;
   }

   /**
    * Set the {@link #result} in this {@link RequestRemoteMessageVersion1}
    *
    * @param result EmmErrorCode value to be set
    */
   private void setResult(EmmErrorCode result) {
      this.result = result;
   }

   /**
    * Read this {@link RequestRemoteMessageVersion1} from json.<br>
    * The type of data is taken from the {@link RemoteCommandEntity} found by the given command code.
    *
    * @param parser Json parser
    * @param config {@link SerializationConfig} object that controls some of the deserialization.
    */
   @Override
   @SuppressWarnings("unchecked")
   public ParsedEntity toEntity(final JsonParser parser, SerializationConfig config) {
      try {
         // Accepts a parser that is on the root START_OBJECT or one token before it; either way
         // the loop below starts inside the root object.
         if (JsonToken.START_OBJECT != parser.currentToken()) {
            parser.nextToken();
         }
         while (true) {
            JsonToken token = parser.nextToken();
            if (token == JsonToken.END_OBJECT || token == null) {
               break;
            }
            String key = parser.getCurrentName();
            parser.nextToken();
            // Only the "EMM" wrapper is looked into; Header and Body are expected inside it.
            if (key.equals("EMM")) {
               while (true) {
                  token = parser.nextToken();
                  if (token == JsonToken.END_OBJECT || token == null) {
                     break;
                  }
                  key = parser.getCurrentName();
                  // The value's first token is kept for the skip done on a version mismatch.
                  JsonToken valueToken = parser.nextToken();
                  // Parse Header
                  if ("Header".equals(key)) {
                     getHeader().toEntity(parser, config);
                     // On a version mismatch the rest is skipped and MessageVersionNotMatchException is thrown; it is
                     // caught and logged below, so the method still returns this with only what
                     // was read so far.
                     if (!getMessageVersion().equals(getHeader().getVersion())) {
                        if (valueToken != JsonToken.START_OBJECT && valueToken != JsonToken.START_ARRAY) {
                           parser.nextToken();
                        }
                        parser.skipChildren();
                        throw new MessageVersionNotMatchException();
                     }
                     continue;
                  }
                  // Any key other than "Header" is read as the body: this loop walks its fields
                  // until the body's END_OBJECT.
                  while (true) {
                     // Body
                     token = parser.nextToken();
                     if (token == JsonToken.END_OBJECT || token == null) {
                        break;
                     }
                     key = parser.getCurrentName();
                     parser.nextToken();
                     if ("Command".equals(key)) {
                        RemoteCommandEntity command = null;
                        while (true) {
                           token = parser.nextToken();
                           if (token == JsonToken.END_OBJECT || token == null) {
                              break;
                           }
                           key = parser.getCurrentName();
                           parser.nextToken();
                           // Parse code and parameters
                           if ("Code".equals(key)) {
                              String name = parser.getText();
                              // Cuts at the last "Request", e.g. "FooRequest" becomes "Foo"; a
                              // code without the suffix is used as it is. toJson appends it again.
                              if (name.lastIndexOf(POSTFIX) > -1) {
                                 name = name.substring(0, name.lastIndexOf(POSTFIX));
                              }
                              command = (RemoteCommandEntity) AgentController.getInstance().createEntity(RemoteCommandEntity.class, name);
                              this.setBody(command);
                           } else if (command != null) {
                              if ("Parameters".equals(key)) {
                                 command.toEntity(parser, config);
                              }
                           } else {
                              parser.skipChildren();
                           }
                        }
                        continue;
                     } // Parse result
                     if ("Result".equals(key)) {
                        String resultString = null;
                        while (true) {
                           token = parser.nextToken();
                           if (token == JsonToken.END_OBJECT || token == null) {
                              break;
                           }
                           key = parser.getCurrentName();
                           parser.nextToken();

                           // in request case, result is only set as errorCode.
                           if ("Code".equals(key)) {
                              // Code is only a fallback: it is resolved after the loop and only
                              // when Parameters gave no ErrorCode.
                              resultString = parser.getText();
                           } else if ("Parameters".equals(key)) {
                              // Only the first field inside Parameters is examined, and only if it
                              // is named "ErrorCode".
                              token = parser.nextToken();
                              if (token != JsonToken.END_OBJECT) {
                                 if ("ErrorCode".equals(parser.getCurrentName())) {
                                    parser.nextToken();
                                    result = EnumResolver.resolve(EmmErrorCode.class, parser.getText());
                                 } else {
                                    parser.nextToken();
                                    parser.skipChildren();
                                 }
                                 while ((token = parser.nextToken()) != JsonToken.END_OBJECT && token != null) {
                                    parser.nextToken();
                                    parser.skipChildren();
                                 }
                              }
                           }
                        }
                        if ((this.result == null) && (resultString != null)) {
                           result = EnumResolver.resolve(EmmErrorCode.class, resultString);
                        }
                        continue;
                     }
                     // parse Data
                     if ("Data".equals(key) && (getBody() != null)) {
                        // The Data type is the command's request body class, so Data is parsed
                        // only when "Command" came before it.
                        this.data = (AbstractEntity) AnnotationFallbackLookup.newInstance(getBody().getRequestBodyCls());
                        this.data.toEntity(parser, config);
                     } else {
                        parser.skipChildren();
                     }
                  }
               }
            }
         }
         // A message with a command but no Data still gets an empty instance of the command's
         // request body class.
         if ((data == null) && (this.getBody() != null)) {
            this.data = (AbstractEntity) AnnotationFallbackLookup.newInstance(this.getBody().getRequestBodyCls());
         }
      } catch (JsonParseException e) {
         // Errors are logged, not rethrown; the caller always gets this, possibly partly filled.
         ErrorLogger.error(e);
      } catch (IOException | MessageVersionNotMatchException e) {
         ErrorLogger.error(e);
      }
      return this;
   }

   /**
    * Write this remote message as json.
    *
    * @param generator {@link JsonGenerator} to which nodes are written.
    * @param config {@link SerializationConfig} object that controls some of the serialization.
    */
   @Override
   public void toJson(JsonGenerator generator, SerializationConfig config, StringBuilder encSHA) {
      try {
         // Writes {"EMM": {"Header", "Body": {"Command", "Result", "Data"}}}, the same layout
         // toEntity reads; absent parts are left out.
         generator.writeStartObject();
         generator.writeFieldName("EMM");
         generator.writeStartObject();
         generator.writeFieldName("Header");
         getHeader().toJson(generator, config, encSHA);
         generator.writeFieldName("Body");
         generator.writeStartObject();
         if (this.body != null) {
            generator.writeFieldName("Command");
            generator.writeStartObject();
            generator.writeFieldName("Code");
            // Suffix added back, e.g. code "Foo" is written as "FooRequest".
            generator.writeString(this.body.getCode() + POSTFIX);
            generator.writeFieldName("Parameters");
            this.body.toJson(generator, config, encSHA);
            generator.writeEndObject();// object close
         }
         if (this.result != null) {
            generator.writeFieldName("Result");
            generator.writeStartObject();
            generator.writeFieldName("Code");
            // Only the readable name is written; no Parameters.ErrorCode is emitted, so reading it
            // back goes through the Code fallback.
            generator.writeString(this.result.getReadableName());
            generator.writeEndObject();// object close
         }
         if (this.data != null) {
            generator.writeFieldName("Data");
            this.data.toJson(generator, config, encSHA);
         }
         generator.writeEndObject();// object close (body)
         generator.writeEndObject();// object close (EMM)
         generator.writeEndObject();// object close (root)
      } catch (JsonGenerationException e) {
         ErrorLogger.error(e);
      } catch (IOException e) {
         ErrorLogger.error(e);
      }
   }

   /**
    * Get the {@link #header} in this {@link RequestRemoteMessageVersion1}
    *
    * @return The {@link RequestRemoteMessageHeaderVersion1Entity} value.
    */
   public RequestRemoteMessageHeaderVersion1Entity getHeader() {
      return header;
   }
}
