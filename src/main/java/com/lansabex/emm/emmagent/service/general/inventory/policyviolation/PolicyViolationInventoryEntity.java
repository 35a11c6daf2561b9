/*
 * Holds per-policy violation time ranges and converts them to and from a fixed nested JSON layout
 * with Jackson's streaming parser and generator. toEntity walks the tokens down through the
 * GeneralArea and Policy wrappers. It creates a map for each policy code and a list for each time
 * name, and hands each array element to TimeRangeEntity.toEntity. toJson writes the same nesting
 * back and lets each range write itself through TimeRangeEntity.toJson. Both methods work on the
 * shared policyViolationMap, which the constructor creates and initPolicyViolationMap replaces.
 * I/O failures in either direction are logged rather than thrown, so a call can leave a partly
 * filled map or partly written output.
 */
package com.lansabex.emm.emmagent.service.general.inventory.policyviolation;

import AGENT.entity.ParsedEntity;
import AGENT.entity.SerializationConfig;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.base.TestViewOnly;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the inventory entity "PolicyViolation" in the primary area under the
 * device-information category.
 */
@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION,
                     code = "PolicyViolation")
@TestViewOnly
public class PolicyViolationInventoryEntity extends AbstractInventoryEntity {

    /**
     * Key of the outermost wrapper object; toEntity and toJson both use these two constants, so
     * what is read and what is written stay in step.
     */
    private static final String GENERAL_AREA_CODE = "GeneralArea";
    private static final String POLICY_CODE = "Policy";

    /**
     * The outer key is the policy code and the inner key is the time name; each list keeps its
     * ranges in array order, but the HashMaps give no defined key order on output.
     */
    @FieldType(value = "PolicyViolation")
    private Map<String, Map<String, List<TimeRangeEntity>>> policyViolationMap;

    /**
     * Creating the map here means toEntity and toJson can use it without a null check.
     */
    public PolicyViolationInventoryEntity() {
        initPolicyViolationMap();
    }

    @Override
    public ParsedEntity toEntity(JsonParser jp, SerializationConfig config) {
        try {
            Map<String, List<TimeRangeEntity>> mapInPolicy = null;
            List<TimeRangeEntity> listInMap = null;

            // A parser that has not yet reached the opening brace is advanced once, so that the
            // loop's nextToken lands on the first field name rather than on the brace itself.
            if (JsonToken.START_OBJECT != jp.getCurrentToken()) {
                jp.nextToken();
            }

            // Layout: { GeneralArea: { Policy: { policyCode: { timeName: [ TimeRange, ... ] } } } }
            for (; jp.nextToken() != JsonToken.END_OBJECT && jp.getCurrentToken() != null; ) {
                String areaName = jp.getCurrentName();
                // Moves from the field name onto the value's opening token; without this step the
                // nested loop would read that token as its first field.
                jp.nextToken();
                // Only the GeneralArea entry is descended into, and inside it only the Policy
                // entry.
                if (areaName.equals(GENERAL_AREA_CODE)) {
                    for (; jp.nextToken() != JsonToken.END_OBJECT && jp.getCurrentToken() != null; ) {
                        String policyName = jp.getCurrentName();
                        jp.nextToken();
                        if (policyName.equals(POLICY_CODE)) {
                            for (; jp.nextToken() != JsonToken.END_OBJECT && jp.getCurrentToken() != null; ) {
                                String policyCode = jp.getCurrentName();
                                jp.nextToken();
                                // A fresh map is made for each policy code, so a code that appears
                                // twice replaces the earlier entry rather than merging with it.
                                // The same holds for a repeated time name below.
                                mapInPolicy = new HashMap<>();
                                policyViolationMap.put(policyCode, mapInPolicy);
                                for (; jp.nextToken() != JsonToken.END_OBJECT && jp.getCurrentToken() != null; ) {
                                    String timeName = jp.getCurrentName();
                                    jp.nextToken();
                                    listInMap = new ArrayList<>();
                                    mapInPolicy.put(timeName, listInMap);
                                    // Each element's START_OBJECT is passed to
                                    // TimeRangeEntity.toEntity, which has to leave the parser at
                                    // that element's end so the next nextToken finds the following
                                    // element or END_ARRAY.
                                    for (; jp.nextToken() != JsonToken.END_ARRAY && jp.getCurrentToken() != null; ) {
                                        TimeRangeEntity timeRange = new TimeRangeEntity();
                                        timeRange.toEntity(jp, config);
                                        listInMap.add(timeRange);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // The entity is still returned, holding whatever entries were added before the
            // failure. Entries from earlier calls also remain, since parsing adds to the map
            // without clearing it.
            ErrorLogger.logException(e);
        }
        return this;
    }

    @Override
    public void toJson(JsonGenerator jsonGenerator, SerializationConfig config, StringBuilder sb) {
        try {
            // For one policy "P1" with time name "T1" the output is
            // {"GeneralArea":{"Policy":{"P1":{"T1":[ ... ]}}}}, with each range written by its own
            // toJson.
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName(GENERAL_AREA_CODE);
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName(POLICY_CODE);
            jsonGenerator.writeStartObject();
            for (String policyCode : policyViolationMap.keySet()) {
                Map<String, List<TimeRangeEntity>> mapInPolicy = policyViolationMap.get(policyCode);
                jsonGenerator.writeFieldName(policyCode);
                jsonGenerator.writeStartObject();
                for (String timeName : mapInPolicy.keySet()) {
                    List<TimeRangeEntity> listInMap = mapInPolicy.get(timeName);
                    jsonGenerator.writeFieldName(timeName);
                    jsonGenerator.writeStartArray();
                    for (TimeRangeEntity rangeEntity : listInMap) {
                        rangeEntity.toJson(jsonGenerator, config, sb);
                    }
                    jsonGenerator.writeEndArray();
                }
                jsonGenerator.writeEndObject();
            }
            // These three closes match the Policy, GeneralArea and outermost objects opened above,
            // in reverse order.
            jsonGenerator.writeEndObject();
            jsonGenerator.writeEndObject();
            jsonGenerator.writeEndObject();
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Returns the live map, so changes made through it show up in the next toJson.
     */
    public Map<String, Map<String, List<TimeRangeEntity>>> getPolicyViolationMap() {
        return policyViolationMap;
    }

    /**
     * Final because the constructor calls it; anyone still holding the old map from
     * getPolicyViolationMap keeps the old contents.
     */
    public final void initPolicyViolationMap() {
        policyViolationMap = new HashMap<String, Map<String, List<TimeRangeEntity>>>();
    }
}
