/*
 * Carries the codes that identify a policy violation lookup: a container id, a policy category
 * code and a policy code, each bound to a field name through FieldType, with the whole type tagged
 * as the PolicyViolationRequest entity. The two-argument constructor fills only category and code,
 * so the container id stays null until setKnoxContainerId is called.
 */
package com.lansabex.emm.emmagent.core.audit;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "PolicyViolationRequest")
public class PolicyViolationRequestEntity extends AbstractEntity {

    @FieldType(value = "KnoxContainerId")
    private String knoxContainerId;
    @FieldType(value = "PolicyCategoryCode")
    private String policyCategoryCode;
    @FieldType(value = "PolicyCode")
    private String policyCode;

    /**
     * Leaves all three fields null.
     */
    public PolicyViolationRequestEntity() {

    }

    /**
     * @param policyCategoryCode 정책 그룹명
     * @param policyCode 정책명
     */
    public PolicyViolationRequestEntity(String policyCategoryCode, String policyCode) {
        this.policyCategoryCode = policyCategoryCode;
        this.policyCode = policyCode;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

    public String getPolicyCategoryCode() {
        return policyCategoryCode;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCategoryCode(String policyCategoryCode) {
        this.policyCategoryCode = policyCategoryCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }
}
