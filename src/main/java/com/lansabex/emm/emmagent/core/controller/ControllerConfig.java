package com.lansabex.emm.emmagent.core.controller;

import com.lansabex.emm.emmagent.core.message.server.SenderNameType;

/**
 * The agent's build settings: the sender it names itself in server messages (this program's
 * package), and the debug switches, off in this build (debug logs the masked messages in full;
 * debug mode skips the agent API's caller checks).
 */
public final class ControllerConfig {
    public static final SenderNameType SENDER_NAME = SenderNameType.KNOX_EMM;

    public static boolean debugEnabled = false;

    public static boolean debugMode = false;

    /** Set while an unenrollment waits to finish: the server messaging holds its queue. */
    public static boolean unenrollPending = false;

    /** Set in testing mode: server messaging queues nothing. */
    public static boolean testing = false;

    public static final ControllerConfig INSTANCE = new ControllerConfig();

    private ControllerConfig() {
    }

    public boolean isUnenrollPending() {
        return unenrollPending;
    }

    public boolean getTesting() {
        return testing;
    }
}
