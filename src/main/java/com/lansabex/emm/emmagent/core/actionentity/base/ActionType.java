package com.lansabex.emm.emmagent.core.actionentity.base;

/**
 * What kind of entity an audited action applied: a policy, a Knox policy or an inventory.
 */
public enum ActionType {
    POLICY,
    KNOX_POLICY,
    INVENTORY,
}
