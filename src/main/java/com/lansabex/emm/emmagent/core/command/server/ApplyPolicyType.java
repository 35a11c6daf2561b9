package com.lansabex.emm.emmagent.core.command.server;

/**
 * Whether the profile's policies are applied again once a command has run.
 */
public enum ApplyPolicyType {
    NOT_APPLY_POLICY,
    APPLY_POLICY,
}
