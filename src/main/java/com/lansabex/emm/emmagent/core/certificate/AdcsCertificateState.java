/*
 * Lists the lifecycle states of an ADCS certificate, each paired with the readable name that
 * getReadableName returns.
 */
package com.lansabex.emm.emmagent.core.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

public enum AdcsCertificateState implements ReadableValue<Void> {

    NONE("None"),
    NOT_ISSUED("NotIssued"),
    NORMAL("Normal"),
    EXPIRED("Expired"),
    EXPIRING("Expiring"),
    REVOKED("Revoked");

    private final String name;

    AdcsCertificateState(String name) {
        this.name = name;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    /**
     * Void carries no value, so every constant returns null here.
     */
    @Override
    public Void getValue() {
        return null;
    }

}
