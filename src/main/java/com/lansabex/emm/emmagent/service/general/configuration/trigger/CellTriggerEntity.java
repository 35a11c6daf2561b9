/*
 * Holds a cell-based trigger condition made of three string fields, keyed Mcc, Mnc and CellId and
 * each marked DoNotSendToServerViewRule, and renders them as one line of text.
 */
package com.lansabex.emm.emmagent.service.general.configuration.trigger;

import org.apache.commons.lang3.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;

@EntityType(code = "CellCondition")
public class CellTriggerEntity extends AbstractEntity {

    @FieldType("Mcc")
    @DoNotSendToServerViewRule
    private String mcc;

    @FieldType("Mnc")
    @DoNotSendToServerViewRule
    private String mnc;

    @FieldType("CellId")
    @DoNotSendToServerViewRule
    private String cellId;

    @Override
    public String toString() {
        // The cell id is always printed, as "CellId:null" when unset, while Mcc and Mnc are
        // appended only when non-null and non-empty; cellId "1234", mcc "310" and mnc "" give
        // "CellId:1234, Mcc:310".
        StringBuilder builder = new StringBuilder();
        builder.append("CellId:").append(this.cellId);
        if (!StringUtils.isEmpty(this.mcc)) builder.append(", Mcc:").append(mcc);
        if (!StringUtils.isEmpty(this.mnc)) builder.append(", Mnc:").append(mnc);
        return builder.toString();
    }
}
