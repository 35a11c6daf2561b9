/*
 * Reads and writes a version 1 response message shaped as a root object holding "EMM", which holds
 * "Header" and a body object with "Command", "Result" and "Data". toEntity walks the Jackson token
 * stream by hand: it fills the header and stops on a version mismatch, builds the command entity
 * from its code with the "Response" suffix removed, maps the result code to an EmmErrorCode, and
 * packs "Data" into a ReturnDto. toJson writes the same nesting back and appends the suffix to the
 * command code again. Parse and write errors are logged, not thrown, so toEntity returns this even
 * when it is only partly filled.
 */
package com.lansabex.emm.emmagent.core.message.remote.v1;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.api.ReturnDto;
import com.lansabex.emm.emmagent.core.api.ResultCode;
import com.lansabex.emm.emmagent.core.command.com.RemoteCommandEntity;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.MessageVersionNotMatchException;
import com.lansabex.emm.emmagent.core.message.remote.RemoteMessageType;
import com.lansabex.emm.emmagent.core.message.remote.format.AbstractResponseRemoteMessage;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import AGENT.util.IntParser;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote message of {@link MessageVersion#VERSION_1}, representing the response message.
 */
@EntityType(code = "ResponseRemoteMessageVersion1")
@RemoteMessageType(version = MessageVersion.VERSION_1)
public class ResponseRemoteMessageVersion1 extends AbstractResponseRemoteMessage {
   /**
    * The result code of the message.
    */
   @FieldType("Result")
   private EmmErrorCode result;

   /**
    * Filled only when the result "Code" text is an integer, together with result set to
    * SERVER_ERROR, so the server's own number is kept after result is replaced by the generic
    * value.
    */
   @FieldType("ServerErrorCode")
   @DoNotSendToServerViewRule
   private String serverErrorCode;

   /**
    * The header field of the message
    */
   @FieldType("Header")
   private final ResponseRemoteMessageHeaderVersion1Entity header = new ResponseRemoteMessageHeaderVersion1Entity();

   /**
    * The data of the message (if any)
    */
   @FieldType("Data")
   private ActionEntity data;

   /**
    * The suffix of the command code in a response message
    */
   private static final String POSTFIX = "Response";

   /**
    * The entity class of the object or array data in a {@link ReturnDto}
    */
   private Class<? extends ActionEntity> entityCls;

   /**
    * Set the {@link #result} in this {@link ResponseRemoteMessageVersion1}
    *
    * @param result EmmErrorCode value to be set
    */
   private void setResult(EmmErrorCode result) {
      this.result = result;
   }

   /**
    * Read this {@link ResponseRemoteMessageVersion1} from json.<br>
    * The command is taken from the {@link RemoteCommandEntity} found by the given command code.
    *
    * @param parser Json parser
    * @param config {@link SerializationConfig} object that controls some of the deserialization.
    */
   @Override
   @SuppressWarnings({"unchecked", "rawtypes"})
   public ParsedEntity toEntity(final JsonParser parser, SerializationConfig config) {
      try {
         // When the parser is not yet on the opening brace, one token is consumed so that the loop
         // below starts at the root object's field names.
         if (JsonToken.START_OBJECT != parser.currentToken()) {
            parser.nextToken();
         }
         while (true) {
            // Each pass reads one root field name; END_OBJECT or the end of input (null) stops
            // parsing.
            JsonToken token = parser.nextToken();
            if (token == JsonToken.END_OBJECT || token == null) {
               break;
            }
            String key = parser.getCurrentName();
            parser.nextToken();
            if (key.equals("EMM")) {
               while (true) {
                  token = parser.nextToken();
                  if (token == JsonToken.END_OBJECT || token == null) {
                     break;
                  }
                  key = parser.getCurrentName();
                  // The value token is kept because the version-mismatch branch needs to know
                  // whether the header value was an object or array when skipping it.
                  JsonToken valueToken = parser.nextToken();
                  // Parse Header
                  if ("Header".equals(key)) {
                     this.header.toEntity(parser, config);
                     // On a version mismatch the rest is skipped and MessageVersionNotMatchException is thrown; it is
                     // caught and logged below, so the method still returns this with only what
                     // was read so far.
                     if (!this.getMessageVersion().equals(this.header.getVersion())) {
                        // skipChildren only moves past a value when the current token opens an
                        // object or array, so for a scalar value the parser first advances one
                        // token.
                        if (valueToken != JsonToken.START_OBJECT && valueToken != JsonToken.START_ARRAY) {
                           parser.nextToken();
                        }
                        parser.skipChildren();
                        throw new MessageVersionNotMatchException();
                     }
                     continue;
                  }
                  // Any key under "EMM" other than "Header" is read as the body object, field by
                  // field, until its closing brace.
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
                           // Parse code
                           if ("Code".equals(key)) {
                              String name = parser.getText();
                              // Cuts at the last "Response" and drops the rest, so
                              // "GetStatusResponse" becomes "GetStatus"; a code without the suffix
                              // is used unchanged.
                              if (name.lastIndexOf(POSTFIX) > -1) {
                                 name = name.substring(0, name.lastIndexOf(POSTFIX));
                              }
                              // The command entity is created from the stripped name and becomes
                              // the body. Later "Parameters" are parsed into it, while
                              // "Parameters" that arrive before "Code" are skipped because no
                              // command exists yet.
                              command = (RemoteCommandEntity) AgentController.getInstance().createEntity(RemoteCommandEntity.class, name);
                              this.setBody(command);
                           } else {
                              if (command != null) {
                                 // Parse parameters
                                 if ("Parameters".equals(key)) {
                                    command.toEntity(parser, config);
                                 }
                              } else {
                                 parser.skipChildren();
                              }
                           }
                        }
                        continue;
                     }
                     // Parse result
                     String resultString = null;
                     if ("Result".equals(key)) {
                        while (true) {
                           token = parser.nextToken();
                           if (token == JsonToken.END_OBJECT || token == null) {
                              break;
                           }
                           key = parser.getCurrentName();
                           parser.nextToken();

                           if ("Code".equals(key)) {
                              resultString = parser.getText();
                              // A numeric code is not looked up as an enum name: for "500", result
                              // becomes SERVER_ERROR and serverErrorCode becomes "500".
                              if (IntParser.isInteger(resultString)) {
                                 result = EmmErrorCode.SERVER_ERROR;
                                 serverErrorCode = resultString;
                              }
                           } else {
                              if ("Parameters".equals(key)) {
                                 // Only the first field inside "Parameters" is checked for
                                 // "ErrorCode". An empty object stops here on END_OBJECT, and any
                                 // further fields are skipped pairwise by the loop below.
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
                           // This runs after every field of "Result", so a value resolved here
                           // from the Code text can still be replaced by a later "ErrorCode"
                           // parameter, which assigns result unconditionally.
                           if ((this.result == null) && (resultString != null)) {
                              result = EnumResolver.resolve(EmmErrorCode.class, resultString);
                           }
                        }
                        continue;
                     }
                     // parse data
                     if ("Data".equals(key) && (getBody() != null)) {
                        // "Data" is read only when a command was parsed earlier in the body;
                        // otherwise it falls through to the skip at the end of the loop. The
                        // fields "Result", "PrimitiveData", "ObjectData" and "ArrayData" fill one
                        // ReturnDto.
                        ReturnDto returnDto = new ReturnDto();
                        // A JSON null "Data" still yields an empty ReturnDto, not a null data
                        // field.
                        if (JsonToken.VALUE_NULL != parser.currentToken()) {
                           if (JsonToken.START_OBJECT != parser.currentToken()) {
                              parser.nextToken();
                           }
                           boolean hasContents = false;
                           while (true) {
                              token = parser.nextToken();
                              if (token == JsonToken.END_OBJECT || token == null) {
                                 break;
                              }
                              hasContents = true;
                              key = parser.getCurrentName();
                              parser.nextToken();
                              if ("Result".equals(key)) {
                                 returnDto.setResult(EnumResolver.resolve(ResultCode.class, parser.getText()));
                                 // When the result text resolves to null, UNEXPECTED_ERROR is set
                                 // so that the DTO keeps a non-null result.
                                 if (returnDto.getResult() == null) {
                                    returnDto.setResult(ResultCode.UNEXPECTED_ERROR);
                                 }
                              } else if ("PrimitiveData".equals(key)) {
                                 returnDto.setPrimitiveData(parser.getText());
                              } else if ("ObjectData".equals(key)) {
                                 // Each object value is parsed into a new entityCls instance with
                                 // a fresh config carrying DoNotSendToClientViewRule, not with the
                                 // caller's config.
                                 ActionEntity dto = (ActionEntity) AnnotationFallbackLookup.newInstance(entityCls);
                                 SerializationConfig filterConfig = SerializationConfig.newInstance();
                                 filterConfig.addViewRule(DoNotSendToClientViewRule.class);
                                 dto.toEntity(parser, filterConfig);
                                 returnDto.setObjectData(dto);
                              } else if ("ArrayData".equals(key)) {
                                 // Each array element is parsed the same way into its own
                                 // entityCls instance; the loop ends at END_ARRAY or the end of
                                 // input.
                                 List dtoList = new ArrayList();
                                 while (true) {
                                    token = parser.nextToken();
                                    if (token == JsonToken.END_ARRAY || token == null) {
                                       break;
                                    }
                                    ActionEntity dto = (ActionEntity) AnnotationFallbackLookup.newInstance(entityCls);
                                    SerializationConfig filterConfig = SerializationConfig.newInstance();
                                    filterConfig.addViewRule(DoNotSendToClientViewRule.class);
                                    dto.toEntity(parser, filterConfig);
                                    dtoList.add(dto);
                                 }
                                 returnDto.setArrayData(dtoList);
                              }
                           }
                           if (!hasContents && token != JsonToken.END_OBJECT) {
                              parser.nextToken();
                           }
                        }
                        this.data = returnDto;
                        continue;
                     }
                     // Unrecognised body fields, and "Data" that arrives before any command, are
                     // skipped whole.
                     parser.skipChildren();
                  }
               }
            }
         }
         // When no "Data" was read but a command exists, data gets an empty instance of the
         // command's response body class, unless an exception ended parsing first.
         if ((data == null) && (this.getBody() != null)) {
            this.data = (AbstractEntity) AnnotationFallbackLookup.newInstance(this.getBody().getResponseBodyCls());
         }
      } catch (JsonParseException e) {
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
         // The writer emits {"EMM":{"Header":...,"Body":{...}}}; Body is always written, as an
         // empty object if there is no command, result or data.
         generator.writeStartObject();
         generator.writeFieldName("EMM");
         generator.writeStartObject();
         generator.writeFieldName("Header");
         this.header.toJson(generator, config, encSHA);
         generator.writeFieldName("Body");
         generator.writeStartObject();
         if (this.body != null) {
            generator.writeFieldName("Command");
            generator.writeStartObject();
            generator.writeFieldName("Code");
            // The suffix is added back, so body code "GetStatus" is written as
            // "GetStatusResponse", which mirrors the stripping in toEntity.
            generator.writeString(this.body.getCode() + POSTFIX);
            generator.writeFieldName("Parameters");
            this.body.toJson(generator, config, encSHA);
            generator.writeEndObject();// object close
         }
         // Only the readable name of result is written under "Code"; serverErrorCode and any
         // "Parameters" error code are not written by this method.
         if (this.result != null) {
            generator.writeFieldName("Result");
            generator.writeStartObject();
            generator.writeFieldName("Code");
            generator.writeString(this.result.getReadableName());
            generator.writeEndObject();// object close
         }
         if (this.data != null) {
            generator.writeFieldName("Data");
            // The data entity writes its own value, for example a ReturnDto produced by toEntity.
            this.data.toJson(generator, config, encSHA);
         }
         // The three closes must mirror the three opens above in reverse order, Body then EMM then
         // root, or the output is not a well-formed object.
         generator.writeEndObject();// object close (body)
         generator.writeEndObject();// object close (EMM)
         generator.writeEndObject();// object close (root)
      } catch (JsonGenerationException e) {
         ErrorLogger.error(e);
      } catch (IOException e) {
         ErrorLogger.error(e);
      }
   }
}
