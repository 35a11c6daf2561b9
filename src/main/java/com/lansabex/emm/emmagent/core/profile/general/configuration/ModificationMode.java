package com.lansabex.emm.emmagent.core.profile.general.configuration;

/**
 * How a changed configuration is applied: modified in place, or removed and added again.
 */
public enum ModificationMode {
    REMOVE_AND_ADD,
    MODIFY,
}
