package com.lansabex.emm.emmagent.core.message.server.v1;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import AGENT.text.StringUtils;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.controller.ControllerConfig;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.MessageType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.MessageVersionNotMatchException;
import com.lansabex.emm.emmagent.core.message.server.format.AbstractRequestMessage;
import com.lansabex.emm.emmagent.core.message.server.format.DeviceCommandMessage;
import com.lansabex.emm.emmagent.core.message.server.format.ResponseMessage;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity;

import java.io.IOException;

/**
 * Agent request message format version 1.
 *
 * <pre>
 * RequestMessage
 * - EMM
 *   + Header : RequestMessageHeaderVersion1Entity
 *   + Body
 *     + Command
 *       + Code : command code + POSTFIX
 *       + Parameters : entities
 *     + Result
 *       + Code : EmmErrorCode
 *       + Parameters (optional)
 *         + ErrorCode : EmmErrorCode
 *     + Data : entities
 * </pre>
 */
@MessageType(version=MessageVersion.VERSION_1)
@EntityType(code="RequestMessageVersion1")
public class RequestMessageVersion1 extends AbstractRequestMessage {
    /**
     * Final and created eagerly, so every makeMessage and toEntity writes into the same header
     * object.
     */
    @FieldType("Header")
    private final RequestMessageHeaderVersion1Entity header = new RequestMessageHeaderVersion1Entity();
    /**
     * command code에 붙는 postfix
     */
    private static final String POSTFIX = "Request";

    /**
     * @return RequestMessageVersion1Header class instance
     */
    private RequestMessageHeaderVersion1Entity getHeader() {
        return header;
    }

    /**
     * Its concrete type comes from getCommand().getRequestBodyCls(), so Data can only be parsed after a
     * Command.
     */
    @FieldType("Data")
    private ActionEntity data;
    /**
     * On parse, an ErrorCode under Result.Parameters takes precedence over Result.Code.
     */
    @FieldType("Result")
    private EmmErrorCode result;

    /**
     * data 값을 세팅한다.
     * @param dataActionEntity body message 중 data field.
     */
    private void setData(ActionEntity dataActionEntity) {
        this.data = dataActionEntity;
    }
    /**
     * result 값을 세팅한다.
     * @param resultEmmErrorCode EmmErrorCode Instance
     */
    private void setResult(EmmErrorCode resultEmmErrorCode) {
        result = resultEmmErrorCode;
    }
    /**
     * data 값을 가져온다.
     * @return ActionEntity class instance
     */
    @Override
    public ActionEntity getData() {
        return data;
    }
    /**
     * header 객체의 requestId 값을 가져온다.
     * @return String request id
     */
    @Override
    public String getHeaderRequestId() {
        return header.getRequestId();
    }
    /**
     * header 객체의 serverVersion 값을 가져온다.
     * @return String server version
     */
    @Override
    public String getHeaderServerVersion() {
        return header.getServerVersion();
    }
    /**
     * result 객체의 result 값을 가져온다.
     * @return EmmErrorCode instance
     */
    @Override
    public EmmErrorCode getResult() {
        return result;
    }
    /***
     * <pre>
     * body에 result 값에 해당 commandResult정보와
     * data 에 따른 해당 actionEntity 를 세팅한다.
     * </pre>
     * @param  actionEntity  body data value를  포함하고 있는 ActionEntity data.
     * @param  resultEntity  body result value 결과 error 값이 담긴 EmmErrorCode.
     * @return none
     */
    @Override
    public void makeBody(EmmErrorCode resultEntity, ActionEntity actionEntity) {
        // A null result leaves any earlier result in place. data is always replaced, even by null.
        if(resultEntity!=null) {
            setResult(resultEntity);
        }
        setData(actionEntity);
    }
    /***
     * <pre>command code, error code result, PreProvisionInventoryEntity 의 값들과
     * ProvisionInventoryEntity의 provision 값들을 이용해 메시지를 생성한다.
     * </pre>
     * @param  command      Message body에 포함될 commandEntity.
     * @param  error        Message body에 포함될 error code.
     * @param  preProvision 서버 정보를 담고 있는 pre provision inventory.
     * @param  provision    provision 관련 agent device정보값을 포함한 provision inventory.
     * @param  version      header 에 들어갈 version 값.
     * @param  connectorId  header 에 들어갈 knox container id.
     * @return none
     */
    @Override
    public void makeMessage(CommandEntity command, EmmErrorCode error,
            PreProvisionInventoryEntity preProvision,
            ProvisionInventoryEntity provision, MessageVersion version,
            String connectorId) {
        // Builds the header for a request the agent starts itself. RequestId is not set here, so
        // it keeps any value set before.
        this.getHeader().setVersion(version);
        this.getHeader().setTenantId(preProvision.getTenantId());
        this.getHeader().setSenderName(ControllerConfig.SENDER_NAME);
        this.getHeader().setDeviceId(provision.getDeviceId());
        // ServerId is built as ip:port/context, e.g. host, 443 and ctx give "host:443/ctx".
        this.getHeader().setServerId(preProvision.getEmmServerIp()+":"+preProvision.getEmmServerPort()+"/"+preProvision.getEmmContextUrl());
        this.getHeader().setKnoxContainerId(connectorId);
        // Agent에서는 RequestMessage에 대해서 SendTime에 대해서 null처리함.
        this.getHeader().setSendTime(null);
        setCommand(command);
        // error is set even when null, clearing any earlier result, unlike makeBody.
        setResult(error);
    }
    /***
     * <pre> 서버로부터 받은 deviceCommandMessage에서의 header 관련 정보들을 이용해
     * request message 의 header 정보를 생성한다.
     * it create this request message header values.
     * </pre>
     * @param  deviceCommandMessage serverMessage에서의 header 와 command 정보를 포함한 class.
     * @param  receiveTime          header 에 들어갈 수신 시간.
     * @param  deviceId             header 에 들어갈 device id.
     * @param  knoxContainerId      header 에 들어갈 knox container id.
     * @return none
     */
    @Override
    public void makeMessage(DeviceCommandMessage deviceCommandMessage, String receiveTime,
            String deviceId, String knoxContainerId) {
        RequestMessageVersion1 thisMessage
                        = (RequestMessageVersion1)this;
        // Only a DeviceCommandMessageVersion1 is accepted. Any other DeviceCommandMessage type
        // fails this cast with ClassCastException.
        DeviceCommandMessageVersion1 sourceMessage
                        = (DeviceCommandMessageVersion1)deviceCommandMessage;

        // Version is copied from the incoming header, not taken from this class's own message
        // version.
        thisMessage.getHeader().setVersion(sourceMessage.getHeader().getVersion());
        thisMessage.getHeader().setTenantId(sourceMessage.getHeader().getTenantId());
        thisMessage.getHeader().setSenderName(ControllerConfig.SENDER_NAME);
        thisMessage.getHeader().setDeviceId(deviceId);
        thisMessage.getHeader().setServerId(sourceMessage.getHeader().getServerId());
        thisMessage.getHeader().setRequestId(sourceMessage.getHeader().getRequestId());
        thisMessage.getHeader().setSendTime(DateTime.currentUTCString());
        // ReceiveTime is set only when the server's SendTime is non-empty. Otherwise it keeps its
        // previous value, which is null on a fresh message.
        if(!StringUtils.isEmpty(sourceMessage.getHeader().getSendTime())) {
            thisMessage.getHeader().setReceiveTime(receiveTime);
        }
        thisMessage.getHeader().setKnoxContainerId(knoxContainerId);
        thisMessage.setCommand(sourceMessage.getCommand());
    }
    /**
     * 서버로부터 받은 response message에서의 header 관련 정보들을 이용해
     * request message 의 header 정보를 생성한다.
     * it create this request message header values.
     * @param  responseMessage       serverMessage에서의 header 와 command 정보를 포함한 class.
     * @param  receiveTime           header 에 들어갈 수신 시간.
     * @param  responseCommandEntity response message의 command 값.
     * @param  knoxContainerId       header 에 들어갈 knox container id.
     * @return none
     */
    @Override
    public void makeMessage(ResponseMessage responseMessage, String receiveTime,
            CommandEntity responseCommandEntity, String knoxContainerId) {
        RequestMessageVersion1 thisMessage
                        = (RequestMessageVersion1)this;
        // Only a ResponseMessageVersion1 is accepted. Any other ResponseMessage type fails this
        // cast.
        ResponseMessageVersion1 sourceMessage
                        = (ResponseMessageVersion1)responseMessage;

        thisMessage.getHeader().setVersion(sourceMessage.getHeader().getVersion());
        thisMessage.getHeader().setTenantId(sourceMessage.getHeader().getTenantId());
        thisMessage.getHeader().setSenderName(ControllerConfig.SENDER_NAME);
        // Unlike the reply to a device command, DeviceId here comes from the response header, not
        // from a parameter.
        thisMessage.getHeader().setDeviceId(sourceMessage.getHeader().getDeviceId());
        thisMessage.getHeader().setServerId(sourceMessage.getHeader().getServerId());
        thisMessage.getHeader().setRequestId(sourceMessage.getHeader().getRequestId());
        thisMessage.getHeader().setSendTime(DateTime.currentUTCString());
        // ReceiveTime is set unconditionally here, even when null.
        thisMessage.getHeader().setReceiveTime(receiveTime);
        thisMessage.getHeader().setKnoxContainerId(knoxContainerId);
        // A command given by the caller takes precedence. Otherwise the command of the response is
        // reused.
        if(responseCommandEntity!=null) {
            thisMessage.setCommand(responseCommandEntity);
        } else {
            thisMessage.setCommand(responseMessage.getCommand());
        }
    }

    /* (non-Javadoc)
     * @see com.lansabex.emm.emmagent.core.message.server.format.AbstractRequestMessage#setHeaderRequestId(java.lang.String)
     */
    @Override
    public void setHeaderRequestId(String requestId) {
        header.setRequestId(requestId);
    }

    /**
     * <pre>
     * json을 parsing하여 객체의 멤버변수에 맵핑한다.
     * JSON => Entity Mapping for Deserialization
     * header 헤더 정보를 맵핑한다.
     * body 바디 정보를 맵핑한다.
     * </pre>
     * @param   parser json parser object
     * @param   deserializationConfig 메시지를 역직렬화 하기위한 serializtaion Config.
     * @return  ParsedEntity 역직렬화 된 message entity
     */
    @Override
    public ParsedEntity toEntity(JsonParser parser, SerializationConfig deserializationConfig) {
        try {
            JsonToken currentToken = null;

            if (JsonToken.START_OBJECT != parser.currentToken()) {
                parser.nextToken();
            }
            while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT
                    && currentToken != null) {
                // FieldName을 변수에 할당
                String fieldName = parser.currentName();
                // FieldName에 해당하는 token
                currentToken = parser.nextToken();

                // Only the EMM key is handled. Other top-level keys have no branch.
                if (fieldName.equals("EMM")) {

                    while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT
                            && currentToken != null) {
                        // EmmMessage object
                        String fieldName2 = parser.currentName();
                        // fieldName2에 해당하는 token
                        currentToken = parser.nextToken();
                        // Header, Body
                        if ("Header".equals(fieldName2)) {
                            // The header is parsed first and then compared with this class's
                            // message version. On a mismatch the body is not read, and the
                            // exception is only logged below.
                            header.toEntity(parser, deserializationConfig);
                            if (!getMessageVersion().equals(header.getVersion())) {
                                if (currentToken != JsonToken.START_OBJECT && currentToken != JsonToken.START_ARRAY) {
                                    currentToken = parser.nextToken();
                                }
                                parser.skipChildren();
                                throw new MessageVersionNotMatchException();
                            }
                        } else {
                            // Any key under EMM other than Header is read as the body.
                            while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT
                                    && currentToken != null) {
                                // Body Root
                                String fieldName3 = parser.currentName();
                                // fieldName3에 해당하는 token
                                currentToken = parser.nextToken();
                                if ("Command".equals(fieldName3)) {
                                    // command is local to one Command object. Parameters are read
                                    // only if Code came earlier in the same object and its lookup
                                    // found an entity.
                                    CommandEntity command = null;
                                    while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT
                                            && currentToken != null) {
                                        // Command object
                                        String fieldName4 = parser.currentName();
                                        // fieldName4에 해당하는 token
                                        currentToken = parser.nextToken();
                                        // Code
                                        if ("Code".equals(fieldName4)) {
                                            String commandValue = parser.getText();
                                            // The last "Request" suffix is cut off, e.g.
                                            // "DeviceInfoRequest" gives "DeviceInfo". A code
                                            // without it is looked up as is.
                                            if(commandValue.lastIndexOf(POSTFIX) > -1) {
                                                commandValue = commandValue.substring(0, commandValue.lastIndexOf(POSTFIX));
                                            }
                                            command = (CommandEntity) (AgentController.getInstance()).findEntity(CommandEntity.class, commandValue);
                                            // Runs even when the lookup yields nothing, replacing
                                            // any earlier command.
                                            setCommand(command);
                                        // Parameters
                                        } else if (command!=null && "Parameters".equals(fieldName4)) {
                                            command.toEntity(parser, deserializationConfig);
                                        } else {
                                            parser.skipChildren();
                                        }
                                    }
                                } else if ("Result".equals(fieldName3)) {
                                    // Code is kept aside until the whole Result object is read. It
                                    // is applied only if result is still null, so an ErrorCode
                                    // under Parameters wins whichever key comes first.
                                    String resultCode = null;
                                    while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT
                                            && currentToken != null) {
                                        // Result object
                                        String fieldName4 = parser.currentName();
                                        // fieldName4에 해당하는 token
                                        currentToken = parser.nextToken();
                                        // Code
                                        if ("Code".equals(fieldName4)) {
                                            resultCode = parser.getText();
                                        // Parameters
                                        } else if ("Parameters".equals(fieldName4)) {
                                            // Only one key inside Parameters is examined, and it
                                            // is used only when it is ErrorCode.
                                            currentToken = parser.nextToken();
                                            if(currentToken != JsonToken.END_OBJECT) {
                                                fieldName4 = parser.currentName();
                                                currentToken = parser.nextToken();
                                                if("ErrorCode".equals(fieldName4)) {
                                                    // ErrorCode
                                                    String errorCode = parser.getText();
                                                    result = EnumResolver.resolve(EmmErrorCode.class, errorCode);
                                                }
                                                parser.skipChildren();
                                                while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT
                                                        && currentToken != null) {
                                                    parser.nextToken();
                                                    parser.skipChildren();
                                                }
                                            }
                                        }
                                    }
                                    if(result == null && resultCode != null) {
                                        result = EnumResolver.resolve(EmmErrorCode.class, resultCode);
                                    }
                                // Data
                                } else if ("Data".equals(fieldName3) && getCommand() != null) {
                                    // command의 data 타입으로 data field 를 생성해서 파싱.
                                    this.data = (AbstractEntity) AnnotationFallbackLookup.newInstance(getCommand().getRequestBodyCls());
                                    // Reached only when a command is already known, because the
                                    // data type comes from it. A Data key placed before Command is
                                    // not read.
                                    this.data.toEntity(parser, deserializationConfig);

                                } else {
                                    parser.skipChildren();
                                }
                            }
                        }
                    }
                }
            }

            // data field 가 null 일 경우 commandEntity으로부터 새로 data field 생성해서 set.
            if(data == null && getCommand() != null) {
                // When parsing finishes without an exception, a command with no Data still gets an
                // empty entity of the command's data type.
                this.data = (AbstractEntity) AnnotationFallbackLookup.newInstance(this.getCommand().getRequestBodyCls());
            }
        } catch (JsonParseException jpe) {
            ErrorLogger.log(jpe);

        } catch (IOException ioe) {
            ErrorLogger.log(ioe);
        } catch (MessageVersionNotMatchException mvnme) {
            ErrorLogger.log(mvnme);
        }

        // Errors are logged, not thrown, so the returned message may be only partly filled.
        return this;
    }
    /**
     * <pre>header 객체를 EntityToJson 하고, <br>
     * body 객체를 EntityToJson 한다. <br>
     * 이때, body 객체 안에 Command 가 있을경우 Command 값과 해당 parameter를 같이 json문자열로 만들고 <br>
     * body 객체 안에 EmmErrorCode result와 data도 같이 json 문자열로 만든다.
     * </pre>
     * @param  jsonGenerator     generator to generate json
     * @param  serializationConfig 메시지를 변환하기 위한 serializtaion Config.
     * @param  builder           직렬화 시 함께 전달되는 String Builder.
     * @return none
     */
    @Override
    public void toJson(JsonGenerator jsonGenerator, SerializationConfig serializationConfig,
            StringBuilder builder) {
        try {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName("EMM");
            jsonGenerator.writeStartObject();
            // Header
            jsonGenerator.writeFieldName("Header");
            header.toJson(jsonGenerator, serializationConfig, builder);
            // Body
            jsonGenerator.writeFieldName("Body");
            jsonGenerator.writeStartObject();

            // Command, Result and Data are each written only when set. A message with none of them
            // has an empty Body.
            if(command!=null) {
                jsonGenerator.writeFieldName("Command");
                jsonGenerator.writeStartObject();
                jsonGenerator.writeFieldName("Code");
                // Appends the postfix stripped in toEntity, e.g. code "DeviceInfo" is written as
                // "DeviceInfoRequest".
                jsonGenerator.writeString(command.getCode()+POSTFIX);
                jsonGenerator.writeFieldName("Parameters");
                command.toJson(jsonGenerator, serializationConfig, builder);
                jsonGenerator.writeEndObject();
            }

            if(result!=null) {
                jsonGenerator.writeFieldName("Result");

                jsonGenerator.writeStartObject();
                jsonGenerator.writeFieldName("Code");

                // Result is written only as Code with its readable name. No Parameters.ErrorCode
                // is written, although toEntity accepts one.
                jsonGenerator.writeString(result.getReadableName());
                jsonGenerator.writeEndObject();
            }

            if(data != null) {
                jsonGenerator.writeFieldName("Data");
                data.toJson(jsonGenerator, serializationConfig, builder);
            }
            jsonGenerator.writeEndObject();
            jsonGenerator.writeEndObject();
            jsonGenerator.writeEndObject();

        } catch (JsonGenerationException jge) {
            ErrorLogger.log(jge);
        } catch (IOException ioe) {
            ErrorLogger.log(ioe);
        }
    }
}
