package com.lansabex.emm.emmagent.core.data.profile.knoxpolicy;

import AGENT.entity.Entity;

/**
 * Knox Policy Profile Entity
 */
public interface KnoxPolicyEntity extends Entity {

    /**
     * Priority value, read by AbstractKnoxPolicyEntity from KnoxPolicyEntityType.
     */
    int getPriority();
}
