/*
 * Audit record of one action: its type, category, code and result, plus an optional container id,
 * registered as the "PolicyAudit" entity. The four-argument constructor leaves the container id
 * null, so for KNOX_POLICY entries setKnoxContainerId must be called before isValid, or the entry
 * counts as invalid.
 */
package com.lansabex.emm.emmagent.core.support.log;

import org.apache.commons.lang3.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionType;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "PolicyAudit")
public class PolicyAuditEntity extends AbstractEntity {
	private ActionType actionType;
	private String actionCategory;
	private String actionCode;
	private AuditResult result;
	/**
	 * isValid reads this only when actionType is KNOX_POLICY.
	 */
	private String knoxContainerId;

	public PolicyAuditEntity() {
	}

	public PolicyAuditEntity(ActionType actionType, String actionCategory, String actionCode, AuditResult result) {
		this.actionType = actionType;
		this.actionCategory = actionCategory;
		this.actionCode = actionCode;
		this.result = result;
	}

	public void setResult(AuditResult result) {
		this.result = result;
	}

	public void setKnoxContainerId(String knoxContainerId) {
		this.knoxContainerId = knoxContainerId;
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

	public AuditResult getResult() {
		return result;
	}

	// False only for complete POLICY entries and for KNOX_POLICY entries without a container id
	public boolean isValid() {
		// Returns true as soon as any of the type, category or code is null. Otherwise POLICY
		// gives false, and KNOX_POLICY gives true only with a non-blank container id. For example,
		// KNOX_POLICY with id "  " gives false, because isNotBlank treats null, empty and
		// whitespace-only strings alike. Any other type gives true.
		return actionType == null || actionCategory == null || actionCode == null || (ActionType.POLICY != actionType && (ActionType.KNOX_POLICY != actionType || StringUtils
				.isNotBlank(knoxContainerId)));
	}
}
