package com.lansabex.emm.emmagent.core.data.event;

import AGENT.audit.AuditType;
import AGENT.util.PolicyKeys;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;

@EntityType(code = "Parameter")
public class ParameterEntity extends AbstractEntity {

    private AuditType auditType;

    private String broadcastExtraValue;

    private DoNotLogViewRule doNotLogViewRule;

    private boolean hidden;

    private String name;

    private Object value;

    /**
     * Getter
     *
     * @return {@link AuditType}
     */
    public AuditType getAuditType() {
        return auditType;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getBroadcastExtraValue() {
        return broadcastExtraValue;
    }

    /**
     * Getter
     *
     * @return {@link DoNotLogViewRule}
     */
    public DoNotLogViewRule getDoNotLogViewRule() {
        return doNotLogViewRule;
    }

    /**
     * Getter
     *
     * @return {@code}boolean{@code}
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * Setter
     *
     * @param auditType {@link AuditType}
     */
    public void setAuditType(AuditType auditType) {
        this.auditType = auditType;
    }

    /**
     * Setter
     *
     * @param broadcastExtraValue String
     */
    public void setBroadcastExtraValue(String broadcastExtraValue) {
        this.broadcastExtraValue = broadcastExtraValue;
    }

    /**
     * Setter
     *
     * @param doNotLogViewRule {@link DoNotLogViewRule}
     */
    public void setDoNotLogViewRule(DoNotLogViewRule doNotLogViewRule) {
        this.doNotLogViewRule = doNotLogViewRule;
    }

    /**
     * Setter
     *
     * @param hidden {@code}boolean{@code}
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Setter
     *
     * @param value Object
     */
    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Setter
     *
     * @param name String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter
     *
     * @return Object
     */
    public Object getValue2() {
        return this.value;
    }

    /**
     * Getter
     *
     * @return String
     */
    public String getValueString() {
        return PolicyKeys.valueToString(this.value);
    }
}
