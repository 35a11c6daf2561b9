/*
 * Persisted record of one message exchange: a device command and the requests and responses that
 * follow it, together with a number, a protocol version and two receive timestamps. toJson writes
 * the record as a one-element array holding an object with Version followed by a Protocol object.
 * toEntity reads that layout back, taking Version and Protocol by position but the Protocol
 * members by name. The version read first selects, through AgentController.createMessage, the
 * concrete class that parses each nested message, so Version must come before Protocol. Both
 * methods log JSON and IO errors through ErrorLogger instead of throwing them.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.lansabex.emm.emmagent.core.actionentity.base.PersistentEntity;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import java.io.IOException;

/**
 * MessageQueue 에 들어가는 Entity
 */

@EntityType(code = "MessageQueue")
public class MessageQueueEntity extends AbstractEntity implements PersistentEntity {

  private static final String FIELD_NO = "No";
  private static final String FIELD_VERSION = "Version";
  private static final String FIELD_PROTOCOL = "Protocol";
  private static final String FIELD_DEVICE_COMMAND = "DeviceCommand";
  private static final String FIELD_DEVICE_COMMAND_RECEIVED_DATETIME = "DeviceCommandReceivedDateTime";
  private static final String FIELD_REQUEST_1 = "Request1";
  private static final String FIELD_RESPONSE_1 = "Response1";
  private static final String FIELD_RESPONSE_RECEIVED_DATETIME = "ResponseReceivedDateTime";
  private static final String FIELD_REQUEST_2 = "Request2";
  private static final String FIELD_RESPONSE_2 = "Response2";


  @FieldType(FIELD_NO)
  private String no;

  /**
   * Set from the Version field before any nested message is parsed, because createMessage uses it
   * to pick the message class.
   */
  @FieldType(FIELD_VERSION)
  private MessageVersion version;

  @FieldType(FIELD_DEVICE_COMMAND)
  private DeviceCommandMessage deviceCommand;

  /**
   * Kept as the received text; it is written only together with deviceCommand.
   */
  @FieldType(FIELD_DEVICE_COMMAND_RECEIVED_DATETIME)
  private String deviceCommandReceivedDateTime;

  @FieldType(FIELD_REQUEST_1)
  private RequestMessage request1;

  @FieldType(FIELD_RESPONSE_1)
  private ResponseMessage response1;

  @FieldType(FIELD_RESPONSE_RECEIVED_DATETIME)
  private String responseReceivedDateTime;

  @FieldType(FIELD_REQUEST_2)
  private RequestMessage request2;

  @FieldType(FIELD_RESPONSE_2)
  private ResponseMessage response2;

  public DeviceCommandMessage getDeviceCommand() {
    return deviceCommand;
  }

  public String getDeviceCommandReceivedDateTime() {
    return deviceCommandReceivedDateTime;
  }

  public String getNo() {
    return no;
  }

  public RequestMessage getRequest1() {
    return request1;
  }

  public RequestMessage getRequest2() {
    return request2;
  }

  public ResponseMessage getResponse1() {
    return response1;
  }

  public ResponseMessage getResponse2() {
    return response2;
  }

  public String getResponseReceivedDateTime() {
    return responseReceivedDateTime;
  }

  public MessageVersion getVersion() {
    return version;
  }

  public void setDeviceCommand(DeviceCommandMessage deviceCommand) {
    this.deviceCommand = deviceCommand;
  }

  public void setDeviceCommandReceivedDateTime(String deviceCommandReceivedDateTime) {
    this.deviceCommandReceivedDateTime = deviceCommandReceivedDateTime;
  }

  public void setNo(String no) {
    this.no = no;
  }

  public void setRequest1(RequestMessage request1) {
    this.request1 = request1;
  }

  public void setRequest2(RequestMessage request2) {
    this.request2 = request2;
  }

  public void setResponse1(ResponseMessage response1) {
    this.response1 = response1;
  }

  public void setResponse2(ResponseMessage response2) {
    this.response2 = response2;
  }

  public void setResponseReceivedDateTime(String responseReceivedDateTime) {
    this.responseReceivedDateTime = responseReceivedDateTime;
  }

  public void setVersion(MessageVersion version) {
    this.version = version;
  }

  /**
   * Fills this instance in place and returns it. Fields missing from the input keep their earlier
   * values, and after a parse or IO error the partly filled instance is returned.
   */
  @Override
  public ParsedEntity toEntity(JsonParser p, SerializationConfig config) {

    JsonToken jt;
    String fieldName;

    try {

      while(true) {


        // When the parser has not yet read the opening bracket, these two calls read START_ARRAY
        // and START_OBJECT; END_ARRAY or end of input (null) ends the loop.
        p.nextToken();
        jt = p.nextToken();
        if(jt == JsonToken.END_ARRAY || jt == null) break;

        // skip the "Version" field name to reach its value
        p.nextToken();
        p.nextToken();
        setVersion(EnumResolver.resolve(MessageVersion.class, p.getText()));

        // skip the "Protocol" field name and its opening object
        p.nextToken();
        p.nextToken();

        // Reads Protocol members until its END_OBJECT or the end of input; members are matched by
        // name, so their order is free.
        while(true) {

          jt = p.nextToken();
          if(jt == JsonToken.END_OBJECT || jt == null) break;
          // getCurrentName gives the member name both on the FIELD_NAME token and on its value
          // token, so a scalar member matches twice. For example, "No":"7" first sets no to "No"
          // and then to "7" on the value token.
          fieldName = p.getCurrentName();

          if(FIELD_NO.equals(fieldName)) {
            no = p.getText();

          } else if(FIELD_DEVICE_COMMAND.equals(fieldName)) {
            // The nested toEntity starts at the parser's current token, and this loop continues
            // from wherever that call leaves the parser.
            setDeviceCommand(
              (DeviceCommandMessage)AgentController.getInstance().createMessage(getVersion(), DeviceCommandMessage.class).toEntity(p, config)
            );
          } else if(FIELD_DEVICE_COMMAND_RECEIVED_DATETIME.equals(fieldName)) {
            // A JSON null is stored as null rather than as the text "null".
            deviceCommandReceivedDateTime = (jt == JsonToken.VALUE_NULL) ? null : p.getText();

          } else if(FIELD_REQUEST_1.equals(fieldName)) {
            // The request and response slots parse the same way as DeviceCommand, each from a
            // newly created message of its own interface type.
            setRequest1(
              (RequestMessage)AgentController.getInstance().createMessage(getVersion(), RequestMessage.class).toEntity(p, config)
            );
          } else if(FIELD_RESPONSE_1.equals(fieldName)) {
            setResponse1(
              (ResponseMessage)AgentController.getInstance().createMessage(getVersion(), ResponseMessage.class).toEntity(p, config)
            );
          } else if(FIELD_RESPONSE_RECEIVED_DATETIME.equals(fieldName)) {
            responseReceivedDateTime = (jt == JsonToken.VALUE_NULL) ? null : p.getText();

          } else if(FIELD_REQUEST_2.equals(fieldName)) {
            setRequest2(
              (RequestMessage)AgentController.getInstance().createMessage(getVersion(), RequestMessage.class).toEntity(p, config)
            );
          } else if(FIELD_RESPONSE_2.equals(fieldName)) {
            setResponse2(
              (ResponseMessage)AgentController.getInstance().createMessage(getVersion(), ResponseMessage.class).toEntity(p, config)
            );
          }
        }
      }
    } catch (JsonParseException e) {
      // Errors are logged and swallowed, so parsing stops at the failing token.
      ErrorLogger.error(e);
    } catch (IOException e) {
      ErrorLogger.error(e);
    }

    return this;
  }

  @Override
  public void toJson(JsonGenerator j, SerializationConfig config, StringBuilder sb) {
    try {
      // Opens the array, the outer object and the Protocol object that toEntity walks by position;
      // the three closing calls at the end must match them.
      j.writeStartArray();
      j.writeStartObject();
      j.writeStringField(FIELD_VERSION, version.getReadableName());
      j.writeFieldName(FIELD_PROTOCOL);
      j.writeStartObject();
      j.writeFieldName(FIELD_NO);
      j.writeString(no);

      // Each message is written only when it is set, and a timestamp only with its message, so
      // deviceCommandReceivedDateTime without deviceCommand is dropped.
      if(deviceCommand != null) {
        j.writeFieldName(FIELD_DEVICE_COMMAND);
        // The nested message writes its own value after the field name, using the same generator,
        // config and builder.
        deviceCommand.toJson(j, config, sb);
        j.writeFieldName(FIELD_DEVICE_COMMAND_RECEIVED_DATETIME);
        j.writeString(deviceCommandReceivedDateTime);
      }

      if(request1 != null) {
        j.writeFieldName(FIELD_REQUEST_1);
        request1.toJson(j, config, sb);
      }

      if(response1 != null) {
        j.writeFieldName(FIELD_RESPONSE_1);
        response1.toJson(j, config, sb);
        j.writeFieldName(FIELD_RESPONSE_RECEIVED_DATETIME);
        j.writeString(responseReceivedDateTime);

      }

      if(request2 != null) {
        j.writeFieldName(FIELD_REQUEST_2);
        request2.toJson(j, config, sb);
      }

      if(response2 != null) {
        j.writeFieldName(FIELD_RESPONSE_2);
        response2.toJson(j, config, sb);

      }

      j.writeEndObject();
      j.writeEndObject();
      j.writeEndArray();
    } catch (JsonGenerationException e) {
      // Errors are logged, not rethrown, so the generator can be left part-way through a structure
      // and the caller is not told.
      ErrorLogger.error(e);
    } catch (IOException e) {
      ErrorLogger.error(e);
    }
  }

}
