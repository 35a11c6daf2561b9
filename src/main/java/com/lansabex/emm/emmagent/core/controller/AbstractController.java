package com.lansabex.emm.emmagent.core.controller;

/**
 * The base of the agent's services: the code is the one its {@link ServiceType} gives.
 */
public abstract class AbstractController implements ServerController {

    @Override
    public String getCode() {
        ServiceType type = getClass().getAnnotation(ServiceType.class);
        return type != null ? type.code() : getClass().getSimpleName();
    }

    @Override
    public String dump() {
        return getCode();
    }

    @Override
    public void onInitStarted() {
    }
}
