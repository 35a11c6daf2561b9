/*
 * Reads and writes a version 1 device command, laid out as
 * {"EMM":{"Header":{...},"Body":{"Command":{"Code":...,"Parameters":{...}}}}}. While parsing, the
 * Header is loaded into the header entity and checked against the message's version as soon as it
 * is read. The command Code, stripped of its suffix, is looked up through InventoryService to pick
 * the CommandEntity that then parses the Parameters. Writing emits the same layout and puts the
 * suffix back, and the inherited body field links both directions.
 */
package com.lansabex.emm.emmagent.core.data.message.v1;

import AGENT.jackson.JsonGenerationException;
import AGENT.jackson.JsonGenerator;
import AGENT.jackson.JsonParseException;
import AGENT.jackson.JsonParser;
import AGENT.jackson.JsonToken;
import AGENT.protocol.MessageFormatException;
import AGENT.protocol.ProtocolVersion;
import AGENT.common.InventoryService;
import AGENT.entity.ParsedEntity;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.context.ParseContext;

import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntity;
import com.lansabex.emm.emmagent.core.data.message.MessageType;
import com.lansabex.emm.emmagent.core.data.message.format.AbstractDeviceCommandMessage;

import java.io.IOException;

@EntityType(code = "DeviceCommandMessageVersion1")
@MessageType(version = ProtocolVersion.VERSION_1)
public class DeviceCommandMessageVersion1 extends AbstractDeviceCommandMessage {

	/**
	 * Suffix of command codes on the wire: toJson writes the code plus "OTC", and toEntity cuts
	 * the code at its last "OTC".
	 */
	private static final String POSTFIX = "OTC";

	@FieldType("Header")
	private final DeviceCommandMessageHeaderVersion1Entity header = new DeviceCommandMessageHeaderVersion1Entity();

	public DeviceCommandMessageVersion1() {
		super();
	}

	public DeviceCommandMessageHeaderVersion1Entity getHeader() {
		return header;
	}

	/**
	 * Parses from the parser's current position into this object and returns this; JSON errors and
	 * a version mismatch are logged, not thrown, so the caller may get a partly filled message.
	 */
	@Override
	public ParsedEntity toEntity(JsonParser parser, ParseContext context) {
		try {
			// message start
			if (JsonToken.START_OBJECT != parser.getCurrentToken()) {
				// Steps onto the root START_OBJECT when the parser is not on it yet, so the loop
				// below starts inside the root.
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

							// A header Version that differs from the message's getVersion() ends
							// parsing: the Header value is skipped and MessageFormatException
							// jumps to the catch below.
							if (getVersion().equals(header.getVersion()) == false) {
								// A scalar Header value needs one extra step first, because
								// skipChildren only skips when positioned on an object or array
								// start.
								if (elementToken != JsonToken.START_OBJECT && elementToken != JsonToken.START_ARRAY) {
									parser.nextToken();
								}

								// Skip remaining element due to wrong element
								parser.skipChildren();
								throw new MessageFormatException();
							}
						} else {
							// Every other EMM member, such as Body, is walked as an object of
							// fields, of which only Command is read.
							while (true) {
								token = parser.nextToken();
								if (token == JsonToken.END_OBJECT || token == null) {
									break;
								}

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
											// Cuts from the last occurrence and drops what
											// follows, so "LockOTC" becomes "Lock" and "AOTCB"
											// becomes "A"; codes without the suffix pass
											// unchanged.
											if (commandCode.lastIndexOf(POSTFIX) > -1) {
												commandCode = commandCode.substring(0, commandCode.lastIndexOf(POSTFIX));
											}

											// Replaces body with the CommandEntity found for the
											// stripped code; a later Code in the same object
											// replaces it again.
											body = (CommandEntity) InventoryService.getInstance().find(CommandEntity.class, commandCode);
											continue;
										}

										// Parameters are parsed into body only when body is
										// non-null, so they must follow a Code that found a
										// command; otherwise they are skipped.
										if (body != null && "Parameters".equals(fieldName)) {
											body.toEntity(parser, context);
										} else {
											parser.skipChildren();
										}
									}
								}
							}
						}

					}
				}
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
	 * Writes the EMM envelope with Header and Body; with no body, Body is an empty object.
	 * Generation errors are logged, not thrown.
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
				// Code "Lock" is sent as "LockOTC".
				generator.writeString(body.getCode() + POSTFIX);

				generator.writeFieldName("Parameters");
				body.toJson(generator, context, resultString);
				generator.writeEndObject();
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
	 * The command name is the header's RequestId.
	 */
	@Override
	public String getCommandName() {
		return header.getRequestId();
	}
}
