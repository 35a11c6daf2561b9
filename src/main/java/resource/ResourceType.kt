package resource

/** What a request to the agent's resource service (EmmAgentResourceService's EXTRA_TYPE, by constant name) asks for. */
enum class ResourceType {
    REGISTER_CERT,
    REGISTER_APP,
    REGISTER_KNOX_CONTAINER,
    WRITE_SECURITY_CODE,
    SET_OWNER_LOCKED_STATUS,
    REGISTER_PRIVACY_POLICY,
    AUTO_REGISTER,
    REMOTE_LOUD_ON,
    REMOTE_LOUD_OFF,
}
