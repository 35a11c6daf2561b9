package com.lansabex.emm.emmagent.core.api;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * 화면 잠금 관련 API 리턴시 리턴값
 * @see ClientAPIEntity
 */
public class ClientScreenLockAPIEntity extends ClientAPIEntity {

    /**
     * Stays 0 until setRemainingAttempt is called.
     */
    @FieldType("remainingAttempt")
    private int remainingAttempt;

    @FieldType("screenLockViolation")
    private String screenLockViolation;

    /**
     * Package-private, so only classes in com.lansabex.emm.emmagent.core.api can create it.
     */
    ClientScreenLockAPIEntity() {
    }

    public void setRemainingAttempt(int remainingAttempt) {
        this.remainingAttempt = remainingAttempt;
    }

    public void setScreenLockViolation(ResultCode resultStatus) {
        this.screenLockViolation = resultStatus.getReadableName();
    }
}
