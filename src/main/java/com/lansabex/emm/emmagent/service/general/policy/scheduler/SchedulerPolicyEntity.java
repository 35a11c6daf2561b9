/*
 * Holds the Scheduler policy section as two SchedulerEntity values, one under UpdateAgentScheduler
 * and one under UpdateProfileScheduler, exposed through getters only.
 */
package com.lansabex.emm.emmagent.service.general.policy.scheduler;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.SchedulerEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;

@PolicyEntityType(code = "Scheduler", priority = 16)
public class SchedulerPolicyEntity extends AbstractPolicyEntity {

    /**
     * Both fields start null and this class declares no setter for them. The getters therefore
     * return null unless something outside these accessors assigns the fields.
     */
    @FieldType("UpdateAgentScheduler")
    private SchedulerEntity updateAgentScheduler;

    @FieldType("UpdateProfileScheduler")
    private SchedulerEntity updateProfileScheduler;

    public SchedulerEntity getUpdateAgentScheduler() {
        return updateAgentScheduler;
    }

    public SchedulerEntity getUpdateProfileScheduler() {
        return updateProfileScheduler;
    }
}
