package com.lansabex.emm.emmagent.service.general.policy.system;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;

/**
 * What the agent does when the OS is found modified.
 */
public class OsModificationMeasureEntity extends AbstractEntity {
}
