package com.lansabex.emm.emmagent.core.data.message.format;

import AGENT.entity.Entity;
import AGENT.policy.PolicyConditionType;

/**
 * Super type of all response message types.
 *
 */
public interface ResponseMessage extends Message {

    /**
     * Returns whether this response represents success or not.
     *
     * @return success
     */
    boolean isSuccess();

    /**
     * Returns the processor of the corresponding request of this response.
     *
     * @return processor
     */
    Entity getProcessor();

    /**
     * Returns the context of the corresponding request of this response.
     *
     * @return context
     */
    PolicyConditionType getContext();

    /**
     * Returns the result code of this response.
     *
     * @return result code
     */
    String getResultCode();

    /**
     * Returns the result message of this response.
     *
     * @return result message
     */
    String getResultMessage();

    boolean isRetryable();
}
