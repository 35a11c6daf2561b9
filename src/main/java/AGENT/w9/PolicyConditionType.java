package AGENT.w9;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * The outcome of a function or policy run, as reported to the server and shown to the user.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum PolicyConditionType implements ReadableValue<String> {
    SUCCESS("Success"),
    PENDING("Pending"),
    TIMEOUT("Timeout"),
    SERVER_ERROR("ServerError"),
    ALREADY_UPDATING("AlreadyUpdating"),
    PERMISSION_DENIED("PermissionDenied"),
    USER_DENIAL("UserDenial"),
    DISABLE_UPDATING_LOCATION("DisableUpdatingLocation"),
    WAITING_FOR_AGREEMENT_UPDATING_LOCAION("WaitingForAgreementUpdatingLocaion"),
    NOT_SUPPORT_MANUFACTURER("NotSupportManufacturer"),
    NOT_SUPPORT_PRODUCT("NotSupportProduct"),
    NOT_SUPPORT_SDK_VERSION("NotSupportSdkVersion"),
    KNOX_LICNESE_NOT_ACTIVATED("KnoxLicneseNotActivated"),
    ADDING_OTHER_CONFIGURATION("AddingOtherConfiguration"),
    INVALID_CONFIGURATION_ID("InvalidConfigurationId");

    private final String name;

    PolicyConditionType(String name) {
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
