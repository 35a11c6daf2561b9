package com.lansabex.emm.emmagent.core.controller;

import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;

/**
 * The base of the agent's services: the code is the one its {@link ServiceType} gives.
 */
public abstract class AbstractController implements ServerController {

    protected final LoggerFactory logBuilder = LoggerFactory.create(getClass().getSimpleName());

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
