/*
 * Contract shared by server messages, so queue and controller code can handle requests, responses
 * and device commands alike. Besides the ActionEntity conversions to maps and JSON, which it
 * re-declares with nullness annotations, a message exposes its version, its command and its header
 * values.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Message  extends ActionEntity {


	@Override
	@NotNull
	String getCode();

  MessageVersion getMessageVersion();

  CommandEntity getCommand();

  /**
   * The only header setter; the server version can be read but not set through this interface.
   */
  void setHeaderRequestId(String headerRequestId);
  String getHeaderRequestId();
  String getHeaderServerVersion();


  boolean isValidateFieldAll();
  boolean isValidateField(String field);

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
}
