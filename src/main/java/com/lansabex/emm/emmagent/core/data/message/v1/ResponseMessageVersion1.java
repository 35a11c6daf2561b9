/*
 * Parses and writes a version 1 response message from the server to a request about a device
 * command. toEntity reads the EMM envelope in several steps. The Header, checked against the
 * message's version, supplies the success, retry and message values. The Body's Command picks the
 * CommandEntity through InventoryService and becomes the body. Result gives the policy outcome,
 * with numeric codes treated as server errors, and Data is parsed into the command's response body
 * class. toJson writes the same layout but leaves out ServerErrorCode.
 */
package com.lansabex.emm.emmagent.core.data.message.v1;

import AGENT.jackson.JsonGenerationException;
import AGENT.jackson.JsonGenerator;
import AGENT.jackson.JsonParseException;
import AGENT.jackson.JsonParser;
import AGENT.jackson.JsonToken;
import AGENT.protocol.ProtocolVersion;
import AGENT.common.InventoryService;
import AGENT.entity.Entity;
import AGENT.entity.ParsedEntity;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.result.PolicyConditionType;
import AGENT.reflect.DefaultValueLoader;
import AGENT.reflect.KeyBuilder;
import AGENT.number.IntegerParser;
import AGENT.protocol.MessageFormatException;
import AGENT.context.ParseContext;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntity;
import com.lansabex.emm.emmagent.core.data.message.MessageType;
import com.lansabex.emm.emmagent.core.data.message.format.AbstractResponseMessage;

import java.io.IOException;

@EntityType(code = "ResponseMessageVersion1")
@MessageType(version = ProtocolVersion.VERSION_1)
public class ResponseMessageVersion1 extends AbstractResponseMessage {

	/**
	 * "LockResponse" is read as "Lock", and "Lock" is written as "LockResponse".
	 */
	private static final String POSTFIX = "Response";

	@FieldType("Data")
	private AbstractEntity data;

	@FieldType("Result")
	private PolicyConditionType result;

	/**
	 * Numeric Result code from the server, kept for getResultCode and never written by toJson.
	 */
	@FieldType("ServerErrorCode")
	@DoNotSendToServerViewRule
	private String serverErrorCode;

	@FieldType("Header")
	private final ResponseMessageHeaderVersion1Entity header = new ResponseMessageHeaderVersion1Entity();

	public ResponseMessageVersion1() {
		super();
	}

	/**
	 * Success is the header's Next flag, not the parsed result.
	 */
	@Override
	public boolean isSuccess() {
		return header.isNext();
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
	 * Returns the header's ErrorCode text.
	 */
	@Override
	public String getResultMessage() {
		return header != null ? header.getErrorCode() : null;
	}

	@Override
	public String getResultCode() {
		return serverErrorCode;
	}

	/**
	 * Retryability is the header's HasUnlockedNext flag.
	 */
	@Override
	public boolean isRetryable() {
		return header.isHasUnlockedNext();
	}

	/**
	 * Parses into this object and returns this; parse errors and a header version mismatch are
	 * logged, not thrown, and the Data default at the end is then skipped.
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

								// Reset for each Body member, so Parameters are read only after a
								// Code in the same Command object.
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
											if (commandCode.lastIndexOf(POSTFIX) > -1) {
												commandCode = commandCode.substring(0, commandCode.lastIndexOf(POSTFIX));
											}

											command = (CommandEntity) InventoryService.getInstance().find(CommandEntity.class, commandCode);
											setBody(command);

											continue;
										}

										// Parameters that come before a Code that found a command
										// are skipped.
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
											// a numeric code is an error reported by the server
											if (IntegerParser.isInteger(resultCode)) {
												// For Code "500", result becomes SERVER_ERROR and
												// getResultCode returns "500".
												result = PolicyConditionType.SERVER_ERROR;
												serverErrorCode = resultCode;
											}
										} else if ("Parameters".equals(fieldName)) {
											// Every Parameters field is visited; ErrorCode sets
											// result, and other values are skipped.
											while (parser.nextToken() != JsonToken.END_OBJECT) {
												fieldName = parser.getCurrentName();
												parser.nextToken();
												if ("ErrorCode".equals(fieldName)) {
													// An ErrorCode overrides any result already set from
													// Code, including SERVER_ERROR.
													result = DefaultValueLoader.parse(PolicyConditionType.class, parser.getText());
												} else {
													parser.skipChildren();
												}
											}
										}

										// Runs after each Result field, so a non-numeric Code is
										// parsed as the result right away, and a following
										// ErrorCode can still replace it.
										if (result == null && resultCode != null) {
											result = DefaultValueLoader.parse(PolicyConditionType.class, resultCode);
										}
									}

									continue;
								}

								// Data needs the body set by an earlier Command to know its class;
								// otherwise it is skipped.
								if ("Data".equals(fieldName) && getBody() != null) {
									data = (AbstractEntity) KeyBuilder.create(getBody().getResponseBodyClass());
									data.toEntity(parser, context);
								} else {
									parser.skipChildren();
								}

							}
						}
					}
				}
			}
			// Without a Data member, a new instance of the response body class still backs
			// getProcessor.
			if (data == null && getBody() != null) {
				data = (AbstractEntity) KeyBuilder.create(getBody().getResponseBodyClass());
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
	 * Writes Header and a Body holding Command, Result and Data only when each is set; result is
	 * written by its readable name.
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
	 * The command ID is the header's ServerVersion.
	 */
	@Override
	public String getCommandId() {
		return header.getServerVersion();
	}

	/**
	 * The command name is the header's RequestId.
	 */
	@Override
	public String getCommandName() {
		return header.getRequestId();
	}
}
