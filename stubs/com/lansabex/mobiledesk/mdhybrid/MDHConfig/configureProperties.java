package com.lansabex.mobiledesk.mdhybrid.MDHConfig;

import android.os.Bundle;

/**
 * Hybrid host stand-in: the framework's Android settings, read from the application's
 * meta-data.
 */
public class configureProperties {
    private final Bundle values;

    public configureProperties(Bundle values) {
        this.values = values;
    }

    public String getAndroidVal(String key, String defaultValue) {
        String value = values == null ? null : values.getString(key);
        return value == null ? defaultValue : value;
    }
}
