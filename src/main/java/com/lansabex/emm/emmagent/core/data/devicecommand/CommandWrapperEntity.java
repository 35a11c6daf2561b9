/*
 * Wraps one CommandEntity for JSON as an object with a Code field naming the command and a
 * Parameters field holding its body. Parsing creates the command from the code through
 * InventoryService, then lets the command parse its own parameters. Writing emits the code and
 * hands the parameters to the command's toJson.
 */
package com.lansabex.emm.emmagent.core.data.devicecommand;

import AGENT.j3.j;
import AGENT.j3.JsonToken;
import AGENT.j3.g;
import AGENT.j3.JsonParser;
import AGENT.j3.JsonGenerator;
import AGENT.service.InventoryService;
import AGENT.entity.ActionEntity;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.context.ActionContext;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

import java.io.IOException;

@EntityType(code = "CommandWrapper")
public class CommandWrapperEntity extends AbstractEntity {

    private CommandEntity command;
    private static final String FIELD_BODY_COMMAND_CODE = "Code";
    private static final String FIELD_BODY_COMMAND_PARAMETERS = "Parameters";

    public CommandEntity getCommand() {
        return command;
    }

    /**
     * A scalar current token needs nothing more, so the method returns at once. For an object or
     * array, depth counts opening tokens up and closing tokens down, so [1,{"a":2}] goes 1, 2, 1,
     * 0 and stops at its own closing bracket. A null token also ends the loop.
     */
    private static void skipValue(JsonParser aReader) throws j, IOException {
        JsonToken token = aReader.K();
        if (token != JsonToken.START_OBJECT && token != JsonToken.START_ARRAY) {
            return;
        }
        int depth = 1;
        while (depth > 0) {
            token = aReader.x0();
            if (token == null) {
                return;
            }
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                depth++;
            } else if (token == JsonToken.END_OBJECT || token == JsonToken.END_ARRAY) {
                depth--;
            }
        }
    }

    @Override
    public ActionEntity toEntity(JsonParser aReader, ActionContext context) {
        // Exceptions from the reader are caught and logged, not thrown, so this is returned
        // holding whatever had been read.
        try {
            // A null body leaves command unset and returns this unchanged.
            if (JsonToken.VALUE_NULL != aReader.K()) {
                if (JsonToken.START_OBJECT != aReader.K()) {
                    aReader.x0();
                }

                while (true) {
                    JsonToken token = aReader.x0();
                    if (token == JsonToken.END_OBJECT || token == null) {
                        break;
                    }

                    String fieldName = aReader.J();
                    aReader.x0();

                    // Parameters are parsed only once a command exists, so Code must come before
                    // Parameters. A Parameters field seen before Code is skipped, as is any
                    // unknown field.
                    if (FIELD_BODY_COMMAND_CODE.equals(fieldName)) {
                        String code = aReader.k0();
                        command = (CommandEntity) InventoryService.getInstance().create(CommandEntity.class, code);

                    } else if (command != null && FIELD_BODY_COMMAND_PARAMETERS.equals(fieldName)) {
                        command.toEntity(aReader, context);
                    } else {
                        skipValue(aReader);
                    }
                }
            }
        } catch (j e) {
            ErrorLogger.log(e);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
        return this;
    }

    @Override
    public void toJson(JsonGenerator aWriter, ActionContext context, StringBuilder checksum) {
        try {
            aWriter.C0();
            // With no command, neither a Code field nor a Parameters field is written.
            if (command != null) {
                aWriter.e0(FIELD_BODY_COMMAND_CODE);
                aWriter.G0(command.getCode());
                aWriter.e0(FIELD_BODY_COMMAND_PARAMETERS);
                command.toJson(aWriter, context, checksum);
            }
            aWriter.b0();

        } catch (g e) {
            ErrorLogger.log(e);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }

}
