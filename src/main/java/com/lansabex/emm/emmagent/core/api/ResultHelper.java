package com.lansabex.emm.emmagent.core.api;

/**
 * Answers of the agent API that need no data.
 */
final class ResultHelper {
    /** The primitive data of a successful answer that carries an object or a list. */
    static final String SUCCESS = ResultCode.SUCCESS.getReadableName();

    /**
     * A ReturnDto with only the UNEXPECTED_ERROR result, as it is written: used when the answer
     * itself could not be written, so it is not formatted again.
     */
    private static final String UNEXPECTED_ERROR = "{\"Result\":\"" + ResultCode.UNEXPECTED_ERROR.getReadableName() + "\"}";

    private ResultHelper() {
    }

    static String returnSuccess() {
        return EMMAgentAPIImpl.makeResultString(new ReturnDto(ResultCode.SUCCESS));
    }

    static String returnUnexpectedError() {
        return UNEXPECTED_ERROR;
    }
}
