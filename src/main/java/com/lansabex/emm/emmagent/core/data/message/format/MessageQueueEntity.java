/*
 * Stores one queued command exchange and converts it to and from JSON. It holds the device
 * command, up to two request/response pairs, their receive times, a sequence number and the
 * message version. toJson writes Version at the outer level and nests every other field under a
 * Protocol object, leaving out null messages. toEntity walks that same layout: it reads Version
 * first, then dispatches on each field name. Nested messages are built through
 * InventoryService.createMessage for the parsed version, so the version has to be set before any
 * message field is parsed. IOExceptions on either side are logged and not rethrown.
 */
package com.lansabex.emm.emmagent.core.data.message.format;

import AGENT.entity.ParsedEntity;
import AGENT.j3.h;
import AGENT.j3.k;
import AGENT.j3.o;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.message.MessageVersion;
import AGENT.serialization.SerializationContext;
import AGENT.service.InventoryService;
import AGENT.util.DefaultValueLoader;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import java.io.IOException;

/**
 * The entity of a message queue.
 *
 */
@EntityType(code = "MessageQueue")
public class MessageQueueEntity extends AbstractEntity {

    /**
     * These names are used by the FieldType annotations and by both the JSON reader and writer, so
     * changing one renames the stored field in every direction at once.
     */
    private static final String FIELD_NO = "No";
    private static final String FIELD_PROTOCOL = "Protocol";
    private static final String FIELD_VERSION = "Version";
    private static final String FIELD_DEVICE_COMMAND = "DeviceCommand";
    private static final String FIELD_DEVICE_COMMAND_RECEIVED_DATETIME = "DeviceCommandReceivedDateTime";
    private static final String FIELD_REQUEST_1 = "Request1";
    private static final String FIELD_RESPONSE_1 = "Response1";
    private static final String FIELD_RESPONSE_RECEIVED_DATETIME = "ResponseReceivedDateTime";
    private static final String FIELD_REQUEST_2 = "Request2";
    private static final String FIELD_RESPONSE_2 = "Response2";

    @FieldType(FIELD_NO)
    private String no;

    @FieldType(FIELD_VERSION)
    private MessageVersion version;

    @FieldType(FIELD_DEVICE_COMMAND)
    private DeviceCommandMessage deviceCommand;

    /**
     * Kept as a string. toEntity sets it to null when the token for the field is VALUE_NULL, and
     * toJson writes it only next to deviceCommand.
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

    /**
     * Getter
     *
     * @return {@link DeviceCommandMessage}
     */
    public DeviceCommandMessage getDeviceCommand() {
        return deviceCommand;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getDeviceCommandReceivedDateTime() {
        return deviceCommandReceivedDateTime;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getNo() {
        return no;
    }

    /**
     * Getter
     *
     * @return {@link RequestMessage}
     */
    public RequestMessage getRequest1() {
        return request1;
    }

    /**
     * Getter
     *
     * @return {@link RequestMessage}
     */
    public RequestMessage getRequest2() {
        return request2;
    }

    /**
     * Getter
     *
     * @return {@link ResponseMessage}
     */
    public ResponseMessage getResponse1() {
        return response1;
    }

    /**
     * Getter
     *
     * @return {@link ResponseMessage}
     */
    public ResponseMessage getResponse2() {
        return response2;
    }

    /**
     * Getter
     *
     * @return {@link MessageVersion}
     */
    public MessageVersion getVersion() {
        return version;
    }

    /**
     * Setter
     *
     * @param deviceCommand {@link DeviceCommandMessage}
     */
    public void setDeviceCommand(DeviceCommandMessage deviceCommand) {
        this.deviceCommand = deviceCommand;
    }
    /**
     * Setter
     *
     * @param no No field
     */
    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Setter
     *
     * @param request1 RequestEntity
     */
    public void setRequest1(RequestMessage request1) {
        this.request1 = request1;
    }

    /**
     * Setter
     *
     * @param request2 SecondRequestEntity
     */
    public void setRequest2(RequestMessage request2) {
        this.request2 = request2;
    }

    /**
     * Setter
     *
     * @param response1 ResponseEntity
     */
    public void setResponse1(ResponseMessage response1) {
        this.response1 = response1;
    }

    /**
     * Setter
     *
     * @param response2 SecondResponseEntity
     */
    public void setResponse2(ResponseMessage response2) {
        this.response2 = response2;
    }

    /**
     * Setter
     *
     * @param version {@link MessageVersion}
     */
    public void setVersion(MessageVersion version) {
        this.version = version;
    }

    /**
     * Fills this instance in place and returns it. After an IOException, the caller still gets
     * back whatever fields were set before the failure.
     */
    @Override
    public ParsedEntity toEntity(k jsonReader, SerializationContext context) {
        try {
            // Reads the structure written by toJson: the version, then the fields of the protocol object
            DeviceCommandMessage deviceCommandMessage = null;
            // The outer loop stops when the token is END_ARRAY or null. Each pass reads one
            // version followed by one protocol object, so if the input holds more than one, later
            // values overwrite earlier ones.
            while (true) {
                jsonReader.x0();

                o outerToken = jsonReader.x0();
                if (outerToken == o.END_ARRAY) break;
                if (outerToken == null) break;

                jsonReader.x0();
                jsonReader.x0();
                // The version is converted from its stored readable name by
                // DefaultValueLoader.valueOf. It must be set here, before the protocol fields,
                // because every nested message below is created for getVersion().
                setVersion(DefaultValueLoader.valueOf(
                        MessageVersion.class, jsonReader.k0()));

                jsonReader.x0();
                jsonReader.x0();

                // The inner loop stops at END_OBJECT or a null token. A field name that matches
                // none of the constants leaves every field unchanged.
                while (true) {
                    o token = jsonReader.x0();
                    if (token == o.END_OBJECT) break;
                    if (token == null) break;

                    String fieldName = jsonReader.J();
                    if (FIELD_NO.equals(fieldName)) {
                        // 1st command number
                        this.no = jsonReader.k0();
                    } else if (FIELD_DEVICE_COMMAND.equals(fieldName)) {
                        // Parsed command
                        deviceCommandMessage = ((DeviceCommandMessage) InventoryService
                                .getInstance().createMessage(getVersion(), DeviceCommandMessage.class)
                                .toEntity(jsonReader, context));

                        setDeviceCommand(deviceCommandMessage);
                    } else if (FIELD_DEVICE_COMMAND_RECEIVED_DATETIME.equals(fieldName)) {
                        // Command receive time
                        this.deviceCommandReceivedDateTime = token == o.VALUE_NULL ? null : jsonReader.k0();
                    } else if (FIELD_REQUEST_1.equals(fieldName)) {
                        // 1st request
                        setRequest1((RequestMessage) InventoryService
                                .getInstance().createMessage(getVersion(), RequestMessage.class)
                                .toEntity(jsonReader, context));
                    } else if (FIELD_RESPONSE_1.equals(fieldName)) {
                        // 1st response
                        setResponse1((ResponseMessage) InventoryService
                                .getInstance().createMessage(getVersion(), ResponseMessage.class)
                                .toEntity(jsonReader, context));
                    } else if (FIELD_RESPONSE_RECEIVED_DATETIME.equals(fieldName)) {
                        // Response receive time
                        this.responseReceivedDateTime = token == o.VALUE_NULL ? null : jsonReader.k0();
                    } else if (FIELD_REQUEST_2.equals(fieldName)) {
                        // 2nd request
                        setRequest2((RequestMessage) InventoryService
                                .getInstance().createMessage(getVersion(), RequestMessage.class)
                                .toEntity(jsonReader, context));
                    } else if (FIELD_RESPONSE_2.equals(fieldName)) {
                        // 2nd response
                        setResponse2((ResponseMessage) InventoryService
                                .getInstance().createMessage(getVersion(), ResponseMessage.class)
                                .toEntity(jsonReader, context));
                    }
                }
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        }

        return this;
    }

    /**
     * Requires a non-null version, because its readable name is written first. The No field is
     * written unconditionally, and each message is delegated to that message's own toJson with the
     * same writer, context and buffer.
     */
    @Override
    public void toJson(h jsonWriter, SerializationContext context, StringBuilder buffer) {
        try {
            jsonWriter.y0();
            jsonWriter.C0();

            // Version sits outside the Protocol object, which lets toEntity set it before it
            // creates any nested message.
            jsonWriter.I0(MessageQueueEntity.FIELD_VERSION, this.version.getReadableName());
            jsonWriter.e0(MessageQueueEntity.FIELD_PROTOCOL);
            jsonWriter.C0();

            // Number
            jsonWriter.e0(MessageQueueEntity.FIELD_NO);
            jsonWriter.G0(this.no);

            // The command receive time is written only together with the command, so a null
            // deviceCommand also leaves deviceCommandReceivedDateTime out of the output.
            if (this.deviceCommand != null) {
                // DeviceCommand
                jsonWriter.e0(MessageQueueEntity.FIELD_DEVICE_COMMAND);
                this.deviceCommand.toJson(jsonWriter, context, buffer);

                // DeviceCommand received time
                jsonWriter.e0(MessageQueueEntity.FIELD_DEVICE_COMMAND_RECEIVED_DATETIME);
                jsonWriter.G0(this.deviceCommandReceivedDateTime);
            }

            if (this.request1 != null) {
                // Request 1
                jsonWriter.e0(MessageQueueEntity.FIELD_REQUEST_1);
                this.request1.toJson(jsonWriter, context, buffer);
            }

            // Likewise, responseReceivedDateTime is written only when response1 exists, whatever
            // its own value is.
            if (this.response1 != null) {
                // Response 1
                jsonWriter.e0(MessageQueueEntity.FIELD_RESPONSE_1);
                this.response1.toJson(jsonWriter, context, buffer);

                // Response 1 received time
                jsonWriter.e0(MessageQueueEntity.FIELD_RESPONSE_RECEIVED_DATETIME);
                jsonWriter.G0(this.responseReceivedDateTime);
            }

            // The second request and response are written independently of the first pair and of
            // each other. Any message that is absent is simply left out, and toEntity then leaves
            // the matching field as it was.
            if (this.request2 != null) {
                // Request 2
                jsonWriter.e0(MessageQueueEntity.FIELD_REQUEST_2);
                this.request2.toJson(jsonWriter, context, buffer);
            }

            if (this.response2 != null) {
                // Response 2
                jsonWriter.e0(MessageQueueEntity.FIELD_RESPONSE_2);
                this.response2.toJson(jsonWriter, context, buffer);
            }

            jsonWriter.b0();

            jsonWriter.b0();

            jsonWriter.a0();
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }
}
