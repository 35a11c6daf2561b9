/*
 * Extends ActionEntity with an integer priority, which AbstractPolicyEntity supplies from its
 * class annotation.
 */
package com.lansabex.emm.emmagent.core.profile.general.policy;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;

public interface PolicyEntity extends ActionEntity {

    int getPriority();
}
