/*
 * Describes the policy settings that govern locking as one entity: app and OS modification
 * measures, failed-attempt limits and their measure, grace period, password quality and keep-alive
 * interval and time limit. Counts and periods are held as strings, not numbers. It declares no
 * accessors, and every field starts null.
 */
package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.preference.TimeLimitMeasureOption;
import com.lansabex.emm.emmagent.service.general.policy.app.AppModificationMeasure;
import com.lansabex.emm.emmagent.service.general.policy.password.FailedAttemptsMeasure;
import com.lansabex.emm.emmagent.service.general.policy.password.PasswordQuality;
import com.lansabex.emm.emmagent.service.general.policy.system.OsModificationMeasure;

@EntityType(code = "LockPolicy")
public class LockPolicyEntity extends AbstractEntity
{
    @FieldType("AppModificationMeasure")
    private AppModificationMeasure appModificationMeasure;

    /**
     * Several Java names differ from their codes: internal maps to KeepAliveInternal,
     * prenotification to KeepAlivePrenotification, quality to PasswordQuality and timeLimit to
     * KeepAliveTimeLimit. Search by the code string when tracing a value.
     */
    @FieldType("KeepAliveInternal")
    private String internal;

    /**
     * The maximum attempt count is stored as a String, so comparing it with LockInventoryEntity's
     * currentFailedPasswords string needs parsing by the caller.
     */
    @FieldType("MaximumFailedAttempts")
    private String maximumFailedAttempts;

    @FieldType("MaximumFailedAttemptsViolationMeasure")
    private FailedAttemptsMeasure maximumFailedAttemptsViolationMeasure;

    @FieldType("MaximumGracePeriod")
    private String maximumGracePeriod;

    @FieldType("OsModificationMeasure")
    private OsModificationMeasure osModificationMeasure;

    @FieldType("KeepAlivePrenotification")
    private String prenotification;

    @FieldType("PasswordQuality")
    private PasswordQuality quality;

    @FieldType("KeepAliveTimeLimit")
    private String timeLimit;

    @FieldType("KeepAliveTimeLimitMeasure")
    private TimeLimitMeasureOption timeLimitMeasure;
}
