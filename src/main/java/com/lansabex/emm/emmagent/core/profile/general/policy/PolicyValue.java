package com.lansabex.emm.emmagent.core.profile.general.policy;

/**
 * The value of a policy in the current profile, as the audit inventory maps it by policy.
 */
public class PolicyValue<T extends PolicyEntity> {
}
