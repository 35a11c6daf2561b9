/*
 * Declares the Retry policy as two String settings marked ValidateRange and applyInitialPolicy.
 * Unlike the other policy entities here, both fields start with non-null defaults.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.retry

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateRange

@PolicyEntityType(code = "Retry", priority = 14)
class RetryPolicyEntity : AbstractPolicyEntity() {
    @FieldType(value = "NumRetries", applyInitialPolicy = true)
    @ValidateRange
    var numRetries: String? = "2"

    @FieldType(value = "RetryInterval", applyInitialPolicy = true)
    @ValidateRange
    var retryInterval: String? = "15"

    companion object
}
