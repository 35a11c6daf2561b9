/*
 * Identifies one policy by category code and policy code, with an optional Knox container id,
 * using the same three keys as PolicyViolationResponseEntity, which adds a list of TimeRangeEntity
 * records.
 */
package com.lansabex.emm.emmagent.core.data.audit;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "PolicyViolationRequest")
public class PolicyViolationRequestEntity extends AbstractEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;
    @FieldType("PolicyCategoryCode")
    private String policyCategoryCode;
    @FieldType("PolicyCode")
    private String policyCode;

    public String getPolicyCategoryCode() {
        return policyCategoryCode;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    /**
     * The two-argument form leaves knoxContainerId null; setKnoxContainerId supplies it when the
     * policy belongs to a container.
     */
    public PolicyViolationRequestEntity(String policyCategoryCode, String policyCode) {
        this.policyCategoryCode = policyCategoryCode;
        this.policyCode = policyCode;
    }

    public void setPolicyCategoryCode(String policyCategoryCode) {
        this.policyCategoryCode = policyCategoryCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public PolicyViolationRequestEntity() {
    }
}
