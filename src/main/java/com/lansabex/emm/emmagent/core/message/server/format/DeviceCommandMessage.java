/*
 * Marker type for device-control messages: it re-declares the Message contract without adding
 * methods. MessageQueueEntity asks the controller for a message of this type and keeps the result
 * in its DeviceCommand slot.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 단말제어를 정의한 Message Entity.
 */
public interface DeviceCommandMessage extends Message {
  @Override
  @NotNull
  String getCode();

  @Override
  boolean isValidateField(String field);

  @Override
  boolean isValidateFieldAll();

  @Override
  @NotNull
  Map<String, String> toMap();

  /**
   * MessageQueueEntity casts the returned entity back to DeviceCommandMessage, so implementations
   * are expected to return a message of this type.
   */
  @Override
  @NotNull
  ParsedEntity toEntity(@NotNull JsonParser parser, @NotNull SerializationConfig config);

  @Override
  void toJson(@NotNull JsonGenerator generator, @NotNull SerializationConfig config, @Nullable StringBuilder builder);

  @Override
  @NotNull
  Map<String, String> toJsonMap(@NotNull JsonGenerator generator, @NotNull SerializationConfig config);
}
