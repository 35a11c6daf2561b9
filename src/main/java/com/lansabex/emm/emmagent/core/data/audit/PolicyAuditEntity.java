/*
 * Records the outcome of one policy action: its type, category, code, resulting ActionState and,
 * for Knox policies, a container id. isInvalid judges the record from these fields, so
 * setKnoxContainerId must be called before it for KNOX_POLICY entries; setResult lets the outcome
 * be updated after construction.
 */
package com.lansabex.emm.emmagent.core.data.audit;

import AGENT.state.ActionState;
import AGENT.util.KnoxContainerUtils;
import AGENT.entity.ActionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

@EntityType(code = "PolicyAudit")
public class PolicyAuditEntity extends AbstractEntity {

    private ActionType actionType;
    private String actionCategory;
    private String actionCode;
    private ActionState result;
    private String knoxContainerId;

    public PolicyAuditEntity(ActionType actionType, String actionCategory, String actionCode, ActionState result) {
        this.actionType = actionType;
        this.actionCategory = actionCategory;
        this.actionCode = actionCode;
        this.result = result;
    }

    public String getActionCategory() {
        return actionCategory;
    }

    public String getActionCode() {
        return actionCode;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public ActionState getResult() {
        return result;
    }

    // Valid only with type, category and code set, for a POLICY action
    // or for a KNOX_POLICY action whose container id passes the check.
    public boolean isInvalid() {
        // Nulls are checked first, so a record built with the no-argument constructor counts as
        // invalid before its type is compared.
        if (actionType == null|| actionCategory == null || actionCode == null) {
            return true;
        } else if (actionType == ActionType.POLICY || (actionType == ActionType.KNOX_POLICY && !KnoxContainerUtils.isEmpty(knoxContainerId))) {
            return false;
        }

        return true;
    }

    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }

    public void setResult(ActionState result) {
        this.result = result;
    }

    /**
     * Leaves every field null; such an instance stays invalid, since type, category and code have
     * no setters in this class.
     */
    public PolicyAuditEntity() {
    }
}
