/*
 * Mirrors PolicyViolationRequestEntity's three keys and adds a list of TimeRangeEntity entries
 * under 'PolicyViolationHistoryList'.
 */
package com.lansabex.emm.emmagent.core.data.audit;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.policyviolation.TimeRangeEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "PolicyViolationResponse")
public class PolicyViolationResponseEntity extends AbstractEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;
    @FieldType("PolicyCategoryCode")
    private String policyCategoryCode;
    @FieldType("PolicyCode")
    private String policyCode;
    /**
     * Starts as an empty ArrayList rather than null, so a response with no history holds an empty
     * list; the class declares no accessors.
     */
    @FieldType("PolicyViolationHistoryList")
    private List<TimeRangeEntity> policyViolationHistoryList = new ArrayList<TimeRangeEntity>();
}
