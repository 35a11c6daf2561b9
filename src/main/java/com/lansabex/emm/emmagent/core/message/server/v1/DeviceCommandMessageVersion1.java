/*
 * Reads and writes the version-1 command message sent from the server to the agent, as JSON shaped
 * EMM, then Header and Body, then Command with Code and Parameters. toEntity walks the tokens by
 * hand. It fills the header entity and stops when the header's version differs from this message
 * type's. It then resolves the command from Code with the "OTC" suffix removed and lets that
 * command parse Parameters. toJson writes the same shape back and adds the suffix again. Parse,
 * I/O and version errors are only logged, so callers get this object back even when it is partly
 * filled.
 */
package com.lansabex.emm.emmagent.core.message.server.v1;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.MessageType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.MessageVersionNotMatchException;
import com.lansabex.emm.emmagent.core.message.server.format.AbstractDeviceCommandMessage;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import java.io.IOException;

@MessageType(version=MessageVersion.VERSION_1)
@EntityType(code="DeviceCommandMessageVersion1")
public class DeviceCommandMessageVersion1 extends AbstractDeviceCommandMessage {
	/**
	 * Created once with the message and filled in place by toEntity, so getHeader returns the same
	 * object before and after parsing.
	 */
	@FieldType("Header") 
	private final DeviceCommandMessageHeaderVersion1Entity header = new DeviceCommandMessageHeaderVersion1Entity();
	
	/**
	 * command code에 붙는 postfix
	 */
	private static final String POSTFIX = "OTC";
	
	/**
	 * @return the header
	 */
	public DeviceCommandMessageHeaderVersion1Entity getHeader() {
		return header;
	}
	
	/* (non-Javadoc)
	 * @see com.lansabex.emm.emmagent.core.message.server.format.AbstractDeviceCommandMessage#getHeaderRequestId()
	 */
	@Override
	public String getHeaderRequestId() {
		return header.getRequestId();
	}
	
	/* (non-Javadoc)
	 * @see com.lansabex.emm.emmagent.core.message.server.format.AbstractDeviceCommandMessage#getHeaderServerVersion()
	 */
	@Override
	public String getHeaderServerVersion() {
		return header.getServerVersion();
	}
	
	/* (non-Javadoc)
	 * @see com.lansabex.emm.emmagent.core.message.server.format.AbstractDeviceCommandMessage#setHeaderRequestId(java.lang.String)
	 */
	@Override
	public void setHeaderRequestId(String requestId){
		header.setRequestId(requestId);
	}
	
	/* (non-Javadoc)
	 * @see com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity#toEntity(com.fasterxml.jackson.core.JsonParser, AGENT.entity.SerializationConfig)
	 */
	@Override
	public ParsedEntity toEntity(JsonParser parser, SerializationConfig deserializationConfig) {
		try {	
			JsonToken currentToken = null;
			
			// A parser that is not yet on the root's opening brace is moved one token forward, so
			// the loop below starts inside the root object.
			if (JsonToken.START_OBJECT != parser.currentToken()) {
				parser.nextToken();			
			}
			// Each pass reads a member name and then steps onto its value; the loop ends at the
			// closing brace of the object or at the end of input (null).
			while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT	&& currentToken != null) {
				// FieldName을 변수에 할당
				String fieldName = parser.currentName();
				// FieldName에 해당하는 token
				currentToken = parser.nextToken();
				if (fieldName.equals("EMM")) {
					while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT && currentToken != null) {
						// EmmMessage object
						fieldName = parser.currentName();
						// FieldName에 해당하는 token
						currentToken = parser.nextToken();
						// Header, Body
						if ("Header".equals(fieldName)) {
							// Header is parsed by the header entity itself, starting from the
							// parser's current position on the Header value.
							header.toEntity(parser, deserializationConfig);
							// A mismatch throws MessageVersionNotMatchException, which is caught
							// and logged below, so the body is never read and command keeps
							// whatever value it had before.
							if (!getMessageVersion().equals(header.getVersion())) {
								if (currentToken != JsonToken.START_OBJECT && currentToken != JsonToken.START_ARRAY) {
									currentToken = parser.nextToken();
								}
								parser.skipChildren();
								throw new MessageVersionNotMatchException();
							}
						} else {
							// Any EMM member other than Header is read as the body object, and
							// within it only Command is handled.
							while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT && currentToken != null) {
								// Body Root
								fieldName = parser.currentName();
								// FieldName에 해당하는 token
								currentToken = parser.nextToken();
								if ("Command".equals(fieldName)) {
									while ((currentToken = parser.nextToken()) != JsonToken.END_OBJECT	&& currentToken != null) {
										// Command object
										fieldName = parser.currentName();
										// FieldName에 해당하는 token
										currentToken = parser.nextToken();
										// Code
										if ("Code".equals(fieldName)) {
											String commandValue = parser.getText();
											// lastIndexOf cuts at the last "OTC" and drops
											// everything after it. "LockOTC" becomes "Lock",
											// "AOTCB" becomes "A", and a code without the suffix
											// is used unchanged.
											if(commandValue.lastIndexOf(POSTFIX) > -1) {
												commandValue = commandValue.substring(0, commandValue.lastIndexOf(POSTFIX));
											}
											// The lookup can return null for an unknown code. Code
											// has to come before Parameters, because this is where
											// the command that receives the parameters is found.
											command = (CommandEntity) AgentController.getInstance().findEntity(CommandEntity.class, commandValue);
										// Parameter
										} else if (command!=null && "Parameters".equals(fieldName)) {
											// The resolved command parses its own Parameters
											// object from the current token.
											command.toEntity(parser, deserializationConfig);										
										} else {
											// Parameters of a command the agent does not know are skipped whole.
											parser.skipChildren();
										}
									}
								}
							}						
						}
					}
				}					
			}
		} catch(JsonParseException jpe) {
			// Errors are logged and not rethrown, so a failed parse still returns normally.
			ErrorLogger.log(jpe);
		} catch(IOException ioe) {
			ErrorLogger.log(ioe);
		} catch (MessageVersionNotMatchException mvnme) {
			ErrorLogger.log(mvnme);
		}
		
		// Returns this message whether or not parsing finished.
		return this;
	}

	/* (non-Javadoc)
	 * @see com.lansabex.emm.emmagent.core.message.server.format.AbstractDeviceCommandMessage#toJson(com.fasterxml.jackson.core.JsonGenerator, AGENT.entity.SerializationConfig, java.lang.StringBuilder)
	 */
	@Override
	public void toJson(JsonGenerator jsonGenerator, SerializationConfig config, StringBuilder builder) {		
		try {
			// Writes the root, then EMM, then Header, then Body, mirroring the structure toEntity
			// reads.
			jsonGenerator.writeStartObject();
			jsonGenerator.writeFieldName("EMM");
			jsonGenerator.writeStartObject();
			// Header
			jsonGenerator.writeFieldName("Header");
			header.toJson(jsonGenerator, config, builder);
			// Body
			jsonGenerator.writeFieldName("Body");
			jsonGenerator.writeStartObject();
			// With no command the Body is written as an empty object.
			if(command!=null) {
				jsonGenerator.writeFieldName("Command");
				jsonGenerator.writeStartObject();
				jsonGenerator.writeFieldName("Code");
				// Adds the suffix back, so "Lock" is sent as "LockOTC", the reverse of the
				// stripping in toEntity.
				jsonGenerator.writeString(command.getCode() + POSTFIX);				
				jsonGenerator.writeFieldName("Parameters");
				command.toJson(jsonGenerator, config, builder);	
				jsonGenerator.writeEndObject();
			}			
			// Closes Body, EMM and the root, in that order.
			jsonGenerator.writeEndObject();
		    jsonGenerator.writeEndObject();
		    jsonGenerator.writeEndObject();
		} catch (JsonGenerationException jge) {
			// On a write error the exception is only logged, and the generator may be left inside
			// an open object.
			ErrorLogger.log(jge);
		} catch (IOException ioe) {
			ErrorLogger.log(ioe);
		}		
	}
}
