/*
 * Wraps one server command as JSON: a Code naming the command and a Parameters value holding its
 * fields. Parsing resolves the code through AgentController and hands Parameters to that command's
 * own toEntity. Errors are logged, not thrown.
 */
package com.lansabex.emm.emmagent.core.command.server;

import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import java.io.IOException;

@EntityType(code = "CommandWrapper")
public class CommandWrapperEntity extends AbstractEntity {
	
	private static final String FIELD_BODY_COMMAND_CODE = "Code";
	private static final String FIELD_BODY_COMMAND_PARAMETERS = "Parameters";
	
	private CommandEntity command;
	
	public CommandEntity getCommand() {
		return command;
	}

	@Override
	public ParsedEntity toEntity(JsonParser jp, SerializationConfig config) {
		try {
			// A JSON null leaves command untouched; if the parser is not yet on the opening brace,
			// it steps one token forward first.
			if (JsonToken.VALUE_NULL != jp.currentToken()) {
				
				if (JsonToken.START_OBJECT != jp.currentToken()) {
					jp.nextToken();
				}
				
				for (JsonToken jt = jp.nextToken(); jt != JsonToken.END_OBJECT; jt = jp.nextToken()) {				
					// A null token means the input ended before the closing brace.
					if (jt == null) {
						break;
					}
					
					String fieldName = jp.currentName();
					jp.nextToken();
					
					// Parameters is read only after Code has set command; if it comes first, or
					// the code lookup gives null, it is skipped like any unknown field.
					if (FIELD_BODY_COMMAND_CODE.equals(fieldName)) {
						String commandCode = jp.getText();
						command = (CommandEntity)AgentController.getInstance().findEntity(CommandEntity.class, commandCode);
												
					} else if (command != null && FIELD_BODY_COMMAND_PARAMETERS.equals(fieldName)) {
						command.toEntity(jp, config);
					} else {
						jp.skipChildren();
					}
				} 				
			}
		} catch (JsonParseException e) {
			ErrorLogger.log(e);
		} catch (IOException e) {
			ErrorLogger.log(e);
		}
		
		return this;
	}

	@Override
	public void toJson(JsonGenerator jgen, SerializationConfig config, StringBuilder logMessage) {
		try {
			jgen.writeStartObject();
			// With no command the output is an empty object; Code is written before Parameters
			// because the parser needs it first.
			if (command != null) {
				jgen.writeFieldName(FIELD_BODY_COMMAND_CODE);
				jgen.writeString(command.getCode());
				
				jgen.writeFieldName(FIELD_BODY_COMMAND_PARAMETERS);
				command.toJson(jgen, config, logMessage);
			}
			jgen.writeEndObject();
		} catch (JsonGenerationException e) {
			ErrorLogger.log(e);
		} catch (IOException e) {
			ErrorLogger.log(e);
		}		
	}
}
