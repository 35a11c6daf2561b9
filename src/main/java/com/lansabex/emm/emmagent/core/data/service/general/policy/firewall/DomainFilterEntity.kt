/*
 * Holds one domain filter rule made of a domain pattern and a package name. FirewallPolicyEntity
 * uses this same type for both its domain allow list and its domain deny list, so the list that
 * holds an entry decides whether it allows or denies.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.firewall

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * JSON 예시:
 * {"DomainAllowRuleList":[{"Domain":"*plus.google.com*","PackageName":"com.google.android.gms"}],
 *  "DomainDenyRuleList":[{"Domain":"*facebook.com*","PackageName":"com.android.browser"}]}
 */
@EntityType(code = "DomainFilter")
class DomainFilterEntity : AbstractEntity() {
    /**
     * The domain may carry * wildcards, as in the JSON example, and nothing here checks or changes
     * it.
     */
    @FieldType("Domain")
    var domain: String? = null
        private set

    @FieldType("PackageName")
    var packageName: String? = null
        private set
}
