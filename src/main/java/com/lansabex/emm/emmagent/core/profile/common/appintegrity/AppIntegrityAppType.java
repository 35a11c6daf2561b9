package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether an app of the app-integrity list is an EMM app, or one that uses the EMM.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppIntegrityAppType implements ReadableValue<String> {
    NONE("None"),
    EMM_APP("EmmApp"),
    EMM_APP_USE("EmmAppUse");

    private final String name;

    AppIntegrityAppType(String name) {
        this.name = name;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
