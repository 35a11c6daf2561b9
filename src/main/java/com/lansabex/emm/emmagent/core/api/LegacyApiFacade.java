package com.lansabex.emm.emmagent.core.api;

/**
 * The agent API calls of former clients (login, service provision and client preferences through
 * the agent), which this agent no longer serves: each answers NOT_SUPPORT.
 */
final class LegacyApiFacade {

    private LegacyApiFacade() {
    }

    static String getPreference(String key) {
        return notSupported("getClientPreferenceValue");
    }

    static String login(String id, String password, String options) {
        return notSupported("requestLogin");
    }

    static String serviceProvision(String email, String password, String serviceId, String options) {
        return notSupported("requestServiceProvision");
    }

    private static String notSupported(String method) {
        ReturnDto returnDto = new ReturnDto(ResultCode.NOT_SUPPORT);
        returnDto.setErrorMessage("This method [" + method + "] is no longer supported.");
        return EMMAgentAPIImpl.makeResultString(returnDto);
    }
}
