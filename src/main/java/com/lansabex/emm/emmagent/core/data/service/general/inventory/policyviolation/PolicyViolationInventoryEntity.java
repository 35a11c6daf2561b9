/*
 * Records policy violations as a three-level map: policy name, then a time-range key, then a list
 * of TimeRangeEntity values. toEntity fills the map from input nested under GeneralArea and then
 * Policy, and toJson writes the same nesting back, so the two methods must change together. The
 * map is created in the constructor and only ever replaced by a fresh empty one, so it is never
 * null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.policyviolation;

import AGENT.inventory.InventoryCategory;
import AGENT.j3.h;
import AGENT.j3.k;
import AGENT.j3.o;
import AGENT.area.AreaType;
import AGENT.entity.ParsedEntity;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.context.EntityContext;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.TestViewOnly;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TestViewOnly
@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION,
        code = "PolicyViolation")
public class PolicyViolationInventoryEntity extends AbstractInventoryEntity {

    /**
     * Wrapper keys for the two outer levels, used by both toEntity and toJson, so renaming one
     * changes reading and writing alike.
     */
    private final static String GENERAL_AREA_CODE = "GeneralArea";
    private final static String POLICY_CODE = "Policy";

    @FieldType("PolicyViolation")
    private Map<String, Map<String, List<TimeRangeEntity>>> policyViolationMap;

    public Map<String, Map<String, List<TimeRangeEntity>>> getPolicyViolationMap() {
        return policyViolationMap;
    }

    /**
     * Discards every entry. Being final, the constructor's call cannot reach a subclass override.
     */
    public final void initPolicyViolationMap() {
        policyViolationMap = new HashMap<>();
    }

    public PolicyViolationInventoryEntity() {
        initPolicyViolationMap();
    }

    @Override
    public ParsedEntity toEntity(k json, EntityContext context) {
        try {
            o token = json.K();
            if (token != o.START_OBJECT) {
                token = json.x0();
            }
            // Fields other than GeneralArea fall through to the next turn of this loop. Example:
            // input {GeneralArea:{Policy:{P1:{R1:[{...},{...}]}}}} ends with P1 mapped to R1
            // mapped to a list of two TimeRangeEntity.
            while ((token = json.x0()) != o.END_OBJECT && token != null) {
                String field = json.J();
                token = json.x0();
                if (field.equals(GENERAL_AREA_CODE)) {
                    while ((token = json.x0()) != o.END_OBJECT && token != null) {
                        String field1 = json.J();
                        token = json.x0();
                        if (field1.equals(POLICY_CODE)) {
                            while ((token = json.x0()) != o.END_OBJECT && token != null) {
                                String field2 = json.J();
                                token = json.x0();
                                // The map is stored before its ranges are read, so a policy with
                                // no ranges still appears with an empty map, and a repeated policy
                                // name replaces the earlier entry.
                                Map<String, List<TimeRangeEntity>> timeRangeMap = new HashMap<>();
                                policyViolationMap.put(field2, timeRangeMap);
                                while ((token = json.x0()) != o.END_OBJECT && token != null) {
                                    field2 = json.J();
                                    token = json.x0();
                                    List<TimeRangeEntity> timeRangeEntityList = new ArrayList<>();
                                    timeRangeMap.put(field2, timeRangeEntityList);
                                    // Each array element goes to TimeRangeEntity.toEntity with the
                                    // same reader and context; the loop stops at END_ARRAY or a
                                    // null token.
                                    while ((token = json.x0()) != o.END_ARRAY && token != null) {
                                        TimeRangeEntity timeRange = new TimeRangeEntity();
                                        timeRange.toEntity(json, context);
                                        timeRangeEntityList.add(timeRange);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException ex) {
            // The method still returns this, keeping whatever entries were added before the
            // IOException.
            ErrorLogger.d(ex);
        }
        return this;
    }

    @Override
    public void toJson(h json, EntityContext context, StringBuilder message) {
        try {
            json.C0();
            json.e0(GENERAL_AREA_CODE);
            json.C0();
            json.e0(POLICY_CODE);
            json.C0();
            // Iteration follows HashMap key order, so policies and ranges may be written in a
            // different order than they were read.
            for (String policy : policyViolationMap.keySet()) {
                Map<String, List<TimeRangeEntity>> timeRangeMap = policyViolationMap.get(policy);
                json.e0(policy);
                json.C0();
                for (String timeRange : timeRangeMap.keySet()) {
                    List<TimeRangeEntity> timeRangeEntityList = timeRangeMap.get(timeRange);
                    json.e0(timeRange);
                    json.y0();
                    for (TimeRangeEntity timeRangeEntity : timeRangeEntityList) {
                        timeRangeEntity.toJson(json, context, message);
                    }
                    json.a0();
                }
                json.b0();
            }
            // These three b0 calls pair with the three C0 calls made before the loop.
            json.b0();
            json.b0();
            json.b0();
        } catch (IOException ex) {
            ErrorLogger.d(ex);
        }
    }
}
