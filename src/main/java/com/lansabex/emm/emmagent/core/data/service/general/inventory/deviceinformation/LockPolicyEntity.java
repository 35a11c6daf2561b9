/*
 * Records the policy settings tied to locking: measures for app and OS modification, the
 * failed-attempt limit and its measure, the grace period, password quality, and the keep-alive
 * interval, prenotification and time limit with its measure. Fields start null, no accessors are
 * declared, and numeric limits are held as strings.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation;

import AGENT.appmodification.AppModificationMeasure;
import AGENT.password.FailedAttemptsViolationMeasure;
import AGENT.password.PasswordQuality;
import AGENT.osmodification.OsModificationMeasure;
import AGENT.keepalive.TimeLimitMeasure;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "LockPolicy")
public class LockPolicyEntity extends AbstractEntity {
    @FieldType("AppModificationMeasure")
    private AppModificationMeasure appModificationMeasure;

    /**
     * Java names differ from keys here: internal is KeepAliveInternal, prenotification and
     * timeLimit drop the KeepAlive prefix, and quality is PasswordQuality.
     */
    @FieldType("KeepAliveInternal")
    private String internal;

    @FieldType("MaximumFailedAttempts")
    private String maximumFailedAttempts;

    @FieldType("MaximumFailedAttemptsViolationMeasure")
    private FailedAttemptsViolationMeasure maximumFailedAttemptsViolationMeasure;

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
    private TimeLimitMeasure timeLimitMeasure;
}
