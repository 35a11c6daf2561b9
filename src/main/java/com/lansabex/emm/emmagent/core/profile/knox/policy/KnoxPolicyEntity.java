/*
 * Extends ActionEntity with an integer priority, which AbstractKnoxPolicyEntity reads from its
 * annotation.
 */
package com.lansabex.emm.emmagent.core.profile.knox.policy;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;

/**
 * Knox Policy Profile Entity
 */
public interface KnoxPolicyEntity extends ActionEntity {

    int getPriority();
}
