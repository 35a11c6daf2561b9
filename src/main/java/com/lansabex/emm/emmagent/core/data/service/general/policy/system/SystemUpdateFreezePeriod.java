package com.lansabex.emm.emmagent.core.data.service.general.policy.system;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * 시스템 업데이트 프리징.<br>
 */
@EntityType(code = "SystemUpdateFreezePeriod")
public class SystemUpdateFreezePeriod extends AbstractEntity {

    /*****************************************************
     * Fields
     *****************************************************/

    /** [Setting] 프리징 주기 종료 일. */
    @FieldType(value = "FreezeEndDay")
    private String freezeEndDay;

    /** [Setting] 프리징 주기 종료 월. */
    @FieldType(value = "FreezeEndMonth")
    private String freezeEndMonth;

    /** [Setting] 프리징 주기 시작 일. */
    @FieldType(value = "FreezeStartDay")
    private String freezeStartDay;

    /** [Setting] 프리징 주기 시작 월. */
    @FieldType(value = "FreezeStartMonth")
    private String freezeStartMonth;


    /*****************************************************
     * Getters and Setters
     *****************************************************/

    public String getFreezeEndDay() {
        // The freeze bounds are kept as unparsed strings. Nothing in this class checks that a day
        // or month is numeric or in range, and any of the four may be null, so callers must parse
        // and validate them before use.
        return this.freezeEndDay;
    }

    public String getFreezeEndMonth() {
        return this.freezeEndMonth;
    }

    /**
     * The start values are read independently of the end values. Nothing here checks that the
     * start comes before the end or that the two form a valid period.
     */
    public String getFreezeStartDay() {
        return this.freezeStartDay;
    }

    public String getFreezeStartMonth() {
        return this.freezeStartMonth;
    }

}
