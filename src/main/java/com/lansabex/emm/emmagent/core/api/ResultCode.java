package com.lansabex.emm.emmagent.core.api;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * The result of an agent API call, written into its ReturnDto ("Result") by its readable name.
 */
public enum ResultCode implements ReadableValue<String> {
    SUCCESS("Success"),
    FAILED("Failed"),
    BUSY("Busy"),
    NOT_SUPPORT("NotSupport"),
    NOT_ENROLLED("NotEnrolled"),
    ALREADY_ENROLLED("AlreadyEnrolled"),
    NO_PERMISSION("NoPermission"),
    INVALID_PARAMETERS("InvalidParameters"),
    UNEXPECTED_ERROR("UnexpectedError");

    private final String name;

    ResultCode(String name) {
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
