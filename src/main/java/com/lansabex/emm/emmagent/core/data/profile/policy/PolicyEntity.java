package com.lansabex.emm.emmagent.core.data.profile.policy;

import AGENT.entity.Entity;

public interface PolicyEntity extends Entity {

    /**
     * Priority value, read by AbstractPolicyEntity from PolicyEntityType.
     */
    int getPriority();
}
