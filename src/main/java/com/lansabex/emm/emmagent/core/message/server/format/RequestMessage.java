/*
 * Contract for messages the agent sends to the server. On top of Message it exposes a data entity
 * and a result code. It also offers several ways to fill a request: from a received device
 * command, from an earlier response together with a command, or from a command, a result code and
 * inventories with an explicit version. makeBody sets only the result and the data.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.command.server.CommandEntity;
import com.lansabex.emm.emmagent.core.message.server.MessageVersion;
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.PreProvisionInventoryEntity;
import com.lansabex.emm.emmagent.service.general.inventory.provision.ProvisionInventoryEntity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestMessage extends Message {

  ActionEntity getData();
  EmmErrorCode getResult();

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

  @Override
  @NotNull
  ParsedEntity toEntity(@NotNull JsonParser parser, @NotNull SerializationConfig config);

  @Override
  void toJson(@NotNull JsonGenerator generator, @NotNull SerializationConfig config, @Nullable StringBuilder builder);

  @Override
  @NotNull
  Map<String, String> toJsonMap(@NotNull JsonGenerator generator, @NotNull SerializationConfig config);

  /**
   * The first two overloads each take a request id and a free extra string in addition to their
   * source message.
   */
  void makeMessage(DeviceCommandMessage deviceCommand, String requestId, String serverVersion, String extra);

  void makeMessage(ResponseMessage response, String requestId, CommandEntity command, String extra);

  /**
   * Unlike the other overloads, this one takes the version as an argument instead of a source
   * message, together with both inventory entities.
   */
  void makeMessage(CommandEntity command, EmmErrorCode result, PreProvisionInventoryEntity preProvisionInventory, ProvisionInventoryEntity provisionInventory, MessageVersion version, String requestId);

  void makeBody(EmmErrorCode result, ActionEntity data);
}
