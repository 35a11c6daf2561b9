package com.lansabex.emm.emmagent.core.profile.knox.policy;

/**
 * The value of a Knox policy in the current profile, as the audit inventory maps it by policy.
 */
public class KnoxPolicyValue<T extends KnoxPolicyEntity> {
}
