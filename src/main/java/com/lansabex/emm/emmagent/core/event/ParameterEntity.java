/*
 * Describes one method argument as an entity with code "Parameter": its name, audit type,
 * broadcast extra, hide flag, log-view rule and the runtime value passed in. All state is set
 * through setters, and only getFormattedValue derives anything.
 */
package com.lansabex.emm.emmagent.core.event;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.support.ValueFormatter;
import com.lansabex.emm.emmagent.thirdparty.auditlog.AuditType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "Parameter")
public class ParameterEntity extends AbstractEntity {

	private String name;
	private AuditType auditType;
	private String broadcastExtraValue;
	/**
	 * Declared as Object, so it can hold an argument of any type, including null.
	 */
	private Object value;
	private boolean hidden;
	private DoNotLogViewRule doNotLogViewRule;

	public boolean isHidden() {
		return hidden;
	}

	public void setAuditType(AuditType auditType) {
		this.auditType = auditType;
	}

	public void setBroadcastExtraValue(String broadcastExtraValue) {
		this.broadcastExtraValue = broadcastExtraValue;
	}

	public void setDoNotLogViewRule(DoNotLogViewRule doNotLogViewRule) {
		this.doNotLogViewRule = doNotLogViewRule;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public AuditType getAuditType() {
		return auditType;
	}

	public String getBroadcastExtraValue() {
		return broadcastExtraValue;
	}

	public DoNotLogViewRule getDoNotLogViewRule() {
		return doNotLogViewRule;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Formats on every call by passing the stored value to ValueFormatter; nothing is cached, so a
	 * later setValue changes the next result.
	 */
	public String getFormattedValue() {
		return ValueFormatter.format(value);
	}

}
