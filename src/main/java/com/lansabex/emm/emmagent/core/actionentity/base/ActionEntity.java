package com.lansabex.emm.emmagent.core.actionentity.base;

import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.util.Map;

/**
 * An entity the agent exchanges as JSON (server messages, commands, policies, inventories): read
 * from a parser and written to a generator through its FieldType fields.
 */
public interface ActionEntity extends ParsedEntity {
    String getCode();

    ParsedEntity toEntity(JsonParser parser, SerializationConfig config);

    void toJson(JsonGenerator generator, SerializationConfig config, StringBuilder builder);

    Map<String, String> toJsonMap(JsonGenerator generator, SerializationConfig config);

    Map<String, String> toMap();
}
