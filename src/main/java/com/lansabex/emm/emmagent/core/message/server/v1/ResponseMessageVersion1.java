/*
 * Reads and writes a version-1 server response shaped as
 * {"EMM":{"Header":{...},"Body":{"Command":{"Code","Parameters"},"Result":{"Code","Parameters"},"Data":...}}}.
 * toEntity walks the JSON token by token and fills the header, the command, result/serverErrorCode
 * and data. The type of Data comes from the command's response body class, so Data is only parsed
 * when Command comes before it in the same body. toJson writes the same shape in the order
 * Command, Result, Data. Parse failures and a header version mismatch are logged rather than
 * thrown, and the partly filled message is still returned.
 */
package com.lansabex.emm.emmagent.core.message.server.v1;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import AGENT.text.StringUtils;
import AGENT.util.IntParser;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.message.server.MessageType;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.core.message.server.MessageVersionNotMatchException;
import com.lansabex.emm.emmagent.core.message.server.format.AbstractResponseMessage;
import com.lansabex.emm.emmagent.core.support.AnnotationFallbackLookup;
import com.lansabex.emm.emmagent.core.support.EnumResolver;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import java.io.IOException;

@EntityType(code = "ResponseMessageVersion1")
@MessageType(version = MessageVersion.VERSION_1)
public class ResponseMessageVersion1 extends AbstractResponseMessage
{
  /**
   * Added to the command code when writing and cut off when reading, so "FooResponse" on the wire
   * maps to command code "Foo".
   */
  private static final String POSTFIX             = "Response";
  @FieldType("Data")
  private AbstractEntity      data;
  @FieldType("Result")
  private EmmErrorCode        result;
  /**
   * Set only when Result.Code is numeric, together with result = SERVER_ERROR.
   */
  @FieldType("ServerErrorCode")
  @DoNotSendToServerViewRule
  private String              serverErrorCode;
  /**
   * Final and created with the message, so the header getters and setters below act on it
   * directly.
   */
  @FieldType("Header")
  private final ResponseMessageHeaderVersion1Entity header = new ResponseMessageHeaderVersion1Entity();

  public ResponseMessageVersion1()
  {

  }

  @Override
  public ActionEntity getData()
  {
    return this.data;
  }

  public ResponseMessageHeaderVersion1Entity getHeader()
  {
    return this.header;
  }

  @Override
  public String getHeaderErrorCode()
  {
    return this.header != null ? this.header.getErrorCode() : null;
  }

  @Override
  public String getHeaderRequestId()
  {
    return this.header.getRequestId();
  }

  @Override
  public String getHeaderServerVersion()
  {
    return this.header.getServerVersion();
  }

  @Override
  public EmmErrorCode getResult()
  {
    return this.result;
  }

  @Override
  public String getServerErrorCode()
  {
    return this.serverErrorCode;
  }

  @Override
  public boolean hasNextDeviceCommand()
  {
    return this.header.hasNext();
  }

  @Override
  public void setHeaderRequestId(String value)
  {
    this.header.setRequestId(value);
  }

  public void setResult(EmmErrorCode value)
  {
    this.result = value;
  }

  /**
   * Fills this message from the parser and returns the same instance; version mismatch and I/O
   * errors end parsing early but are only logged.
   */
  @Override
  public ParsedEntity toEntity(JsonParser parser, SerializationConfig config)
  {
    try
    {
      // Moves onto the root START_OBJECT when the parser is not already there, so the loop below
      // starts reading inside the root object.
      if (JsonToken.START_OBJECT != parser.getCurrentToken())
      {
        parser.nextToken();
      }

      while ((parser.nextToken()) != JsonToken.END_OBJECT)
      {
        // A null token means the input ended without a closing brace; breaking here stops the loop
        // from spinning, because END_OBJECT would never come.
        if (parser.getCurrentToken() == null)
        {
          break;
        }
        // The field name is read first, then the parser moves onto its value.
        String fieldname = parser.getCurrentName();
        parser.nextToken();

        if (fieldname.equals("EMM"))
        {
          while ((parser.nextToken()) != JsonToken.END_OBJECT)
          {
            if (parser.getCurrentToken() == null)
            {
              break;
            }
            String fieldnameEmm = parser.getCurrentName();
            // The value's token is kept so the mismatch branch knows whether the header value was
            // a container.
            JsonToken valueToken = parser.nextToken();
            if ("Header".equals(fieldnameEmm))
            {
              this.header.toEntity(parser, config);
              // A header of another message version aborts parsing
              if (!this.getMessageVersion().equals(this.header.getVersion()))
              {
                // skipChildren only acts on a start token, so for a scalar value the parser first
                // advances. The exception is caught at the end of this method, which means any
                // body fields after the header are never read.
                if (valueToken != JsonToken.START_OBJECT && valueToken != JsonToken.START_ARRAY)
                {
                  parser.nextToken();
                }
                parser.skipChildren();
                throw new MessageVersionNotMatchException();
              }
            }
            else
            {
              // Every EMM field other than Header is read as the body object, whose fields are
              // Command, Result and Data.
              while ((parser.nextToken()) != JsonToken.END_OBJECT)
              {
                if (parser.getCurrentToken() == null)
                {
                  break;
                }

                String fieldnameBody = parser.getCurrentName();
                parser.nextToken();

                // Local to each body field, so Parameters are parsed only when Code came first
                // within the same Command object.
                CommandEntity commandEntity = null;

                if ("Command".equals(fieldnameBody))
                {
                  while ((parser.nextToken()) != JsonToken.END_OBJECT)
                  {
                    if (parser.getCurrentToken() == null)
                    {
                      break;
                    }
                    String field = parser.getCurrentName();
                    parser.nextToken();

                    if ("Code".equals(field))
                    {
                      // Response codes carry the postfix; strip it to find the command
                      String code = parser.getText();
                      // Uses the last occurrence, so "FooResponse" becomes "Foo". A code without
                      // the postfix is kept unchanged.
                      if (code.lastIndexOf(POSTFIX) > -1)
                      {
                        code = code.substring(0, code.lastIndexOf(POSTFIX));
                      }

                      // Stored as this message's command, which the Data branch and the fallback
                      // after the loop use later.
                      commandEntity = (CommandEntity) AgentController.getInstance().createEntity(CommandEntity.class, code);
                      this.setCommand(commandEntity);
                    }
                    else if (commandEntity != null && "Parameters".equals(field))
                    {
                      commandEntity.toEntity(parser, config);
                    }
                    else
                    {
                      // Parameters of a command the agent does not know are skipped whole.
                      parser.skipChildren();
                    }
                  }
                }
                else if ("Result".equals(fieldnameBody))
                {
                  // Declared outside the field loop so the fallback at the bottom can still use
                  // the Code after the Parameters field has been read.
                  String resultCode = null;
                  while ((parser.nextToken()) != JsonToken.END_OBJECT)
                  {
                    if (parser.getCurrentToken() == null)
                    {
                      break;
                    }

                    String field = parser.getCurrentName();
                    parser.nextToken();

                    if ("Code".equals(field))
                    {
                      resultCode = parser.getText();
                      // A numeric code, for example "500", gives result SERVER_ERROR and keeps
                      // "500" in serverErrorCode.
                      if (IntParser.isNumeric(resultCode))
                      {
                        this.result = EmmErrorCode.SERVER_ERROR;
                        this.serverErrorCode = resultCode;
                      }
                    }
                    else if ("Parameters".equals(field))
                    {
                      // Only the first field inside Parameters is looked at; the rest is skipped.
                      if (parser.nextToken() != JsonToken.END_OBJECT)
                      {
                        String parameterField = parser.getCurrentName();
                        parser.nextToken();
                        // An ErrorCode parameter is resolved by name and overwrites any result set
                        // earlier, including SERVER_ERROR from a numeric Code.
                        if ("ErrorCode".equals(parameterField))
                        {
                          String errorCodeStr = parser.getText();
                          this.result = EnumResolver.resolve(EmmErrorCode.class, errorCodeStr);
                        }
                        // Each step lands on a field name or a value, and skipChildren jumps over
                        // nested containers, so the loop stops at the END_OBJECT of Parameters.
                        parser.skipChildren();
                        while (parser.nextToken() != JsonToken.END_OBJECT)
                        {
                          parser.skipChildren();
                        }
                      }
                    }

                    // Runs after every Result field. It resolves a non-numeric Code by name only
                    // while no result has been set yet.
                    if (this.result == null && resultCode != null)
                    {
                      this.result = EnumResolver.resolve(EmmErrorCode.class, resultCode);
                    }
                  }
                }
                else if ("Data".equals(fieldnameBody))
                {
                  // The command parsed earlier decides the Data entity's class. Without one, the
                  // value is skipped, so Data placed before Command is lost.
                  if (this.getCommand() != null)
                  {
                    this.data = (AbstractEntity) AnnotationFallbackLookup.lookup(this.getCommand().getResponseBodyCls());
                    this.data.toEntity(parser, config);
                  }
                  else
                  {
                    parser.skipChildren();
                  }
                }
              }
            }
          }
        }
      }

      // When Data was missing or skipped, data is still filled from the command's response body
      // class.
      if (data == null && this.getCommand() != null)
      {
        this.data = (AbstractEntity) AnnotationFallbackLookup.lookup(this.getCommand().getResponseBodyCls());
      }
    }
    catch (JsonParseException e)
    {
      ErrorLogger.logError(e);
    }
    catch (IOException e)
    {
      ErrorLogger.logError(e);
    }
    catch (MessageVersionNotMatchException e)
    {
      ErrorLogger.logError(e);
    }

    return this;
  }

  /**
   * Writes Body fields in the order Command, Result, Data, which is the order toEntity needs to
   * parse Data. Result carries only the readable name of the code, not serverErrorCode.
   */
  @Override
  public void toJson(final JsonGenerator generator, final SerializationConfig config, StringBuilder code)
  {
    try
    {
      generator.writeStartObject();
      generator.writeFieldName("EMM");

      generator.writeStartObject();
      generator.writeFieldName("Header");
      header.toJson(generator, config, code);

      generator.writeFieldName("Body");

      generator.writeStartObject();
      if (this.command != null)
      {
        generator.writeFieldName("Command");
        generator.writeStartObject();
        generator.writeFieldName("Code");
        generator.writeString(this.command.getCode() + POSTFIX);
        generator.writeFieldName("Parameters");
        this.command.toJson(generator, config, code);
        generator.writeEndObject();
      }

      if (this.result != null)
      {
        generator.writeFieldName("Result");
        generator.writeStartObject();
        generator.writeFieldName("Code");
        generator.writeString(this.result.getReadableName());
        generator.writeEndObject();
      }

      if (this.data != null)
      {
        generator.writeFieldName("Data");
        this.data.toJson(generator, config, code);
      }

      // These three calls close Body, EMM and the root object, in that order.
      generator.writeEndObject();

      generator.writeEndObject();

      generator.writeEndObject();
    }
    catch (JsonGenerationException e)
    {
      ErrorLogger.logError(e);
    }
    catch (IOException e)
    {
      ErrorLogger.logError(e);
    }
  }

  /**
   * True when the header's error code passes StringUtils.isValid.
   */
  @Override
  public boolean verifyHeader()
  {
    return StringUtils.isValid(this.header.getErrorCode());
  }

}
