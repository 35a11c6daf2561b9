package com.lansabex.emm.emmagent.service.knox.configuration.email;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Protocol of an incoming or outgoing mail server, as the server names it.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum MailProtocol implements ReadableValue<String> {

    POP3("POP3"),
    IMAP("IMAP"),
    SMTP("SMTP");

    private final String name;

    MailProtocol(String name) {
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
