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

    private ControllerConfig() {
    }
}
