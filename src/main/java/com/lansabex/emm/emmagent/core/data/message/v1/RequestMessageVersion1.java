/*
 * Builds, writes and parses a version 1 request message: the agent's report to the server about a
 * device command, made of a header, the command with its parameters, a policy result and a data
 * entity. The header is filled either by prepare, which copies identifying fields from a received
 * DeviceCommandMessageVersion1, or by process, which takes them from the inventories; attach then
 * adds result and data. toJson emits
 * {"EMM":{"Header":..,"Body":{"Command":..,"Result":..,"Data":..}}}, and toEntity reads that
 * layout back, choosing the command through InventoryService and the data class from the command's
 * request body class.
 */
package com.lansabex.emm.emmagent.core.data.message.v1;

import AGENT.jackson.JsonGenerationException;
import AGENT.jackson.JsonGenerator;
import AGENT.jackson.JsonParseException;
import AGENT.jackson.JsonParser;
import AGENT.jackson.JsonToken;
import AGENT.protocol.ProtocolVersion;
import AGENT.util.KnoxContainerUtils;
import AGENT.common.InventoryService;
import AGENT.common.SenderNames;
import AGENT.entity.Entity;
import AGENT.entity.ParsedEntity;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.result.PolicyConditionType;
import AGENT.reflect.DefaultValueLoader;
import AGENT.reflect.KeyBuilder;
import AGENT.protocol.MessageFormatException;
import AGENT.context.ParseContext;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntity;
import com.lansabex.emm.emmagent.core.data.message.MessageType;
import com.lansabex.emm.emmagent.core.data.message.format.AbstractRequestMessage;
import com.lansabex.emm.emmagent.core.data.message.format.DeviceCommandMessage;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.provision.ProvisionInventoryEntity;
import com.lansabex.emm.emmagent.core.support.datetime.DateTime;

import java.io.IOException;

@EntityType(code = "RequestMessageVersion1")
@MessageType(version = ProtocolVersion.VERSION_1)
public class RequestMessageVersion1 extends AbstractRequestMessage {
	/**
	 * Suffix of command codes in this message: written as the code plus "Request" and cut at its
	 * last occurrence when parsed.
	 */
	private static final String POSTFIX = "Request";

	/**
	 * Entity reported with the command and returned by getProcessor; when parsed, its class comes
	 * from the body's getRequestBodyClass.
	 */
	@FieldType("Data")
	private Entity data;

	/**
	 * Policy outcome returned by getContext and written as Result.Code by its readable name.
	 */
	@FieldType("Result")
	private PolicyConditionType result;

	@FieldType("Header")
	private final RequestMessageHeaderVersion1Entity header = new RequestMessageHeaderVersion1Entity();

	public RequestMessageVersion1() {
		super();
	}

	/**
	 * Fills the header from a received command so the reply carries its version, tenant, server
	 * and request IDs, and reuses the command's body.
	 */
	@Override
	public void prepare(DeviceCommandMessage commandMessage, String receiveTime, String deviceId, String knoxContainerId) {
		// The command must be a DeviceCommandMessageVersion1; any other DeviceCommandMessage type
		// makes this cast throw ClassCastException.
		DeviceCommandMessageVersion1 version1Command = (DeviceCommandMessageVersion1) commandMessage;

		getHeader().setVersion(version1Command.getHeader().getVersion());
		getHeader().setTenantId(version1Command.getHeader().getTenantId());
		getHeader().setSenderName(SenderNames.EMM_AGENT);
		getHeader().setDeviceId(deviceId);
		getHeader().setServerId(version1Command.getHeader().getServerId());
		getHeader().setRequestId(version1Command.getHeader().getRequestId());
		// SendTime of the reply is the moment it is built, in UTC.
		getHeader().setSendTime(DateTime.currentUTCString());

		// ReceiveTime is recorded only when the command carried a SendTime; otherwise the header
		// keeps its previous ReceiveTime.
		if (KnoxContainerUtils.isEmpty(version1Command.getHeader().getSendTime()) == false) {
			getHeader().setReceiveTime(receiveTime);
		}

		getHeader().setKnoxContainerId(knoxContainerId);

		setBody(commandMessage.getBody());
	}

	@Override
	public Entity getProcessor() {
		return data;
	}

	@Override
	public PolicyConditionType getContext() {
		return result;
	}

	/**
	 * The command ID is stored as the header's RequestId, which getCommandName also returns.
	 */
	@Override
	public void setCommandId(String commandId) {
		header.setRequestId(commandId);
	}

	private RequestMessageHeaderVersion1Entity getHeader() {
		return header;
	}

	private void setResult(PolicyConditionType policyResult) {
		this.result = policyResult;
	}

	private void setData(Entity data) {
		this.data = data;
	}

	/**
	 * Parses the message into this object and returns this; parse errors and a header version
	 * mismatch are logged rather than thrown, and the Data default at the end is then skipped.
	 */
	@Override
	public ParsedEntity toEntity(JsonParser parser, ParseContext context) {
		try {
			// message start
			if (JsonToken.START_OBJECT != parser.getCurrentToken()) {
				parser.nextToken();
			}

			while (true) {
				JsonToken token = parser.nextToken();
				if (token == JsonToken.END_OBJECT || token == null) {
					break;
				}

				String fieldName = parser.getCurrentName();
				parser.nextToken();

				if (fieldName.equals("EMM")) {
					while (true) {
						token = parser.nextToken();
						if (token == JsonToken.END_OBJECT || token == null) {
							break;
						}

						fieldName = parser.getCurrentName();
						JsonToken elementToken = parser.nextToken();

						if ("Header".equals(fieldName)) {
							header.toEntity(parser, context);

							// On a version mismatch the Header value is skipped and
							// MessageFormatException ends parsing at the catch below.
							if (getVersion().equals(header.getVersion()) == false) {
								if (elementToken != JsonToken.START_OBJECT && elementToken != JsonToken.START_ARRAY) {
									parser.nextToken();
								}

								// Skip remaining element due to wrong element
								parser.skipChildren();
								throw new MessageFormatException();
							}
						} else {
							while (true) {
								token = parser.nextToken();
								if (token == JsonToken.END_OBJECT || token == null) {
									break;
								}

								// Reset for each Body member, so a Code guards only the Parameters
								// of the same Command object, and a Result's Code serves as
								// fallback only within that Result.
								CommandEntity command = null;
								String resultCode = null;

								fieldName = parser.getCurrentName();
								parser.nextToken();

								if ("Command".equals(fieldName)) {
									while (true) {
										token = parser.nextToken();
										if (token == JsonToken.END_OBJECT || token == null) {
											break;
										}

										fieldName = parser.getCurrentName();
										parser.nextToken();

										if ("Code".equals(fieldName)) {
											String commandCode = parser.getText();
											// "LockRequest" becomes "Lock"; a code without the
											// suffix is looked up unchanged.
											if (commandCode.lastIndexOf(POSTFIX) > -1) {
												commandCode = commandCode.substring(0, commandCode.lastIndexOf(POSTFIX));
											}

											command = (CommandEntity) InventoryService.getInstance().find(CommandEntity.class, commandCode);
											// The found command becomes the message body, which
											// Data parsing later needs to pick its class.
											setBody(command);

											continue;
										}

										// Parameters that come before Code, or after a Code that
										// found nothing, are skipped.
										if (command != null && "Parameters".equals(fieldName)) {
											command.toEntity(parser, context);
										} else {
											parser.skipChildren();
										}
									}
									continue;
								}

								if ("Result".equals(fieldName)) {
									while (true) {
										token = parser.nextToken();
										if (token == JsonToken.END_OBJECT || token == null) {
											break;
										}

										fieldName = parser.getCurrentName();
										parser.nextToken();

										if ("Code".equals(fieldName)) {
											resultCode = parser.getText();
											continue;
										}

										if ("Parameters".equals(fieldName)) {
											// Only the first Parameters field is inspected: if it
											// is ErrorCode, its text is parsed to a
											// PolicyConditionType, and all later fields are
											// skipped; an empty Parameters object is consumed
											// here.
											if (parser.nextToken() != JsonToken.END_OBJECT) {
												fieldName = parser.getCurrentName();
												parser.nextToken();
												if ("ErrorCode".equals(fieldName)) {
													result = DefaultValueLoader.parse(PolicyConditionType.class, parser.getText());
												}
												// Skips the first field's value when it is an object
												// or array, so the loop below resumes at the next
												// field name.
												parser.skipChildren();
												// skip the remaining fields of Parameters
												while (true) {
													token = parser.nextToken();
													if (token == JsonToken.END_OBJECT || token == null) {
														break;
													}
													parser.nextToken();
													parser.skipChildren();
												}
											}
										}
									}

									// fall back to the result code when no error code was given
									if (result == null && resultCode != null) {
										// A result already set, by ErrorCode or by an earlier
										// Result, takes precedence over the code.
										result = DefaultValueLoader.parse(PolicyConditionType.class, resultCode);
									}

									continue;
								}

								// Data is read only after Command has set the body, since the body
								// names the data class; a Data member before Command is skipped.
								if ("Data".equals(fieldName) && getBody() != null) {
									data = (AbstractEntity) KeyBuilder.create(getBody().getRequestBodyClass());
									data.toEntity(parser, context);
								} else {
									parser.skipChildren();
								}

							}
						}
					}
				}
			}
			// Without a Data member, a new instance of the request body class is still created so
			// getProcessor returns an entity.
			if (data == null && getBody() != null) {
				data = (AbstractEntity) KeyBuilder.create(getBody().getRequestBodyClass());
			}
		} catch (JsonParseException e) {
			ErrorLogger.log(e);
		} catch (IOException e) {
			ErrorLogger.log(e);
		} catch (MessageFormatException e) {
			ErrorLogger.log(e);
		}
		return this;
	}

	/**
	 * Writes the envelope; Command, Result and Data each appear inside Body only when set, so a
	 * message with none of them has an empty Body.
	 */
	@Override
	public void toJson(JsonGenerator generator, ParseContext context, StringBuilder resultString) {
		try {
			// message start
			generator.writeStartObject();
			generator.writeFieldName("EMM");
			generator.writeStartObject();

			// write header
			generator.writeFieldName("Header");
			header.toJson(generator, context, resultString);

			// write body
			generator.writeFieldName("Body");
			generator.writeStartObject();
			if (body != null) {
				generator.writeFieldName("Command");
				generator.writeStartObject();

				generator.writeFieldName("Code");
				generator.writeString(body.getCode() + POSTFIX);

				generator.writeFieldName("Parameters");
				body.toJson(generator, context, resultString);
				generator.writeEndObject();
			}

			if (result != null) {
				generator.writeFieldName("Result");
				generator.writeStartObject();
				generator.writeFieldName("Code");
				generator.writeString(result.getReadableName());
				generator.writeEndObject();
			}

			if (data != null) {
				generator.writeFieldName("Data");
				data.toJson(generator, context, resultString);
			}

			generator.writeEndObject();

			// message end
			generator.writeEndObject();
			generator.writeEndObject();
		} catch (JsonGenerationException e) {
			ErrorLogger.log(e);
		} catch (IOException e) {
			ErrorLogger.log(e);
		}
	}

	/**
	 * Fills the header from the inventories instead of a received command and sets body and
	 * result; RequestId is left for setCommandId.
	 */
	@Override
	public void process(CommandEntity commandEntity, PolicyConditionType policyResult, PreProvisionInventoryEntity preProvisionInventory, ProvisionInventoryEntity provisionInventory, ProtocolVersion version, String knoxContainerId) {
		getHeader().setVersion(version);
		getHeader().setTenantId(preProvisionInventory.getTenantId());
		getHeader().setSenderName(SenderNames.EMM_AGENT);
		getHeader().setDeviceId(provisionInventory.getDeviceId());
		// For IP value "host", port 8443 and context "emm", ServerId becomes "host:8443/emm".
		getHeader().setServerId(preProvisionInventory.getEmmServerIp() + ":" + preProvisionInventory.getEmmServerPort() + "/" + preProvisionInventory.getEmmContextUrl());
		getHeader().setKnoxContainerId(knoxContainerId);
		getHeader().setSendTime(null);

		setBody(commandEntity);
		setResult(policyResult);
	}

	/**
	 * A null policyResult keeps the previous result, while data is always replaced, even by null.
	 */
	@Override
	public void attach(PolicyConditionType policyResult, Entity entity) {
		if (policyResult != null) {
			setResult(policyResult);
		}
		setData(entity);
	}

	@Override
	public String getCommandName() {
		return header.getRequestId();
	}
}
