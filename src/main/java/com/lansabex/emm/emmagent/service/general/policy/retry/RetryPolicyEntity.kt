/*
 * Declares the Retry policy entity, code "Retry" with priority 14, with two @ValidateRange keys
 * that both set applyInitialPolicy = true.
 */
package com.lansabex.emm.emmagent.service.general.policy.retry

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateRange

@PolicyEntityType(code = "Retry", priority = 14)
class RetryPolicyEntity : AbstractPolicyEntity() {
    /**
     * Both defaults are non-null strings ("2" here and "15" below), not numbers, so an entity
     * built without input still holds a value for each key.
     */
    @ValidateRange
    @FieldType(value = "NumRetries", applyInitialPolicy = true)
    var numRetries: String? = "2"

    @ValidateRange
    @FieldType(value = "RetryInterval", applyInitialPolicy = true)
    var retryInterval: String? = "15"
}
