/*
 * Holds the answer to a policy violation lookup: the same container, category and code fields as
 * the request, plus a list of TimeRangeEntity history items. The class declares no constructors or
 * accessors of its own.
 */
package com.lansabex.emm.emmagent.core.audit;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.service.general.inventory.policyviolation.TimeRangeEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "PolicyViolationResponse")
public class PolicyViolationResponseEntity extends AbstractEntity {

    @FieldType(value = "KnoxContainerId")
    private String knoxContainerId;
    @FieldType(value = "PolicyCategoryCode")
    private String policyCategoryCode;
    @FieldType(value = "PolicyCode")
    private String policyCode;

    /**
     * 정책 위반 이력 데이터 리스트
     */
    @FieldType(value = "PolicyViolationHistoryList")
    private List<TimeRangeEntity> policyViolationHistoryList = new ArrayList<>();
}
