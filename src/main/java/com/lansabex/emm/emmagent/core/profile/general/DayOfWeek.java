package com.lansabex.emm.emmagent.core.profile.general;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A day on which a scheduler or a time trigger applies.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum DayOfWeek implements ReadableValue<String> {
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    private final String name;

    DayOfWeek(String name) {
        this.name = name;
    }

    /** Every day of the week, in a new list the caller may keep. */
    public static List<DayOfWeek> makeAll() {
        return new ArrayList<>(Arrays.asList(values()));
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
