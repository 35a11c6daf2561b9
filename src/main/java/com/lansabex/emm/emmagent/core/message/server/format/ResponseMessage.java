/*
 * Contract for messages the agent receives from the server. Beyond Message it exposes the data
 * entity, a result code and two separate error-code strings, one from the server and one from the
 * header. It also provides a header check and a flag for a following device command.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResponseMessage extends Message {


  boolean verifyHeader();

  ActionEntity getData();

  @Override
  @NotNull
  String getCode();

  /**
   * The result is an EmmErrorCode, while the two error codes below are plain strings.
   */
  EmmErrorCode getResult();

  String getServerErrorCode();

  String getHeaderErrorCode();

  @Override
  boolean isValidateField(String field);

  @Override
  boolean isValidateFieldAll();

  @Override
  @NotNull
  Map<String, String> toMap();

  @Override
  @NotNull
  ParsedEntity toEntity(@NotNull JsonParser parser, @NotNull SerializationConfig config);

  @Override
  void toJson(@NotNull JsonGenerator generator, @NotNull SerializationConfig config, @Nullable StringBuilder builder);

  @Override
  @NotNull
  Map<String, String> toJsonMap(@NotNull JsonGenerator generator, @NotNull SerializationConfig config);

  boolean hasNextDeviceCommand();

}
