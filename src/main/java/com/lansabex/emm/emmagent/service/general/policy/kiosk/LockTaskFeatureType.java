package com.lansabex.emm.emmagent.service.general.policy.kiosk;

import android.app.admin.DevicePolicyManager;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How the lock task shows the system UI; the value is the DevicePolicyManager lock task feature
 * flag set.
 */
public enum LockTaskFeatureType implements ReadableValue<Integer> {
    HIDE("Hide", DevicePolicyManager.LOCK_TASK_FEATURE_NONE);

    private final String name;
    private final int value;

    LockTaskFeatureType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
