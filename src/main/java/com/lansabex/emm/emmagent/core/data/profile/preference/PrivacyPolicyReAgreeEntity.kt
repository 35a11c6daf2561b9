/*
 * Holds three nullable text values under entity code PrivacyPolicyReAgree: a flag for whether the
 * privacy policy needs agreeing to again, plus the region id and version code that go with it.
 * Every setter is private, so callers only read them.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * Privacy Policy ReAgree Profile
 * @constructor nothing
 */
@EntityType(code = "PrivacyPolicyReAgree")
class PrivacyPolicyReAgreeEntity() : AbstractEntity() {
    /**
     * NeedToReAgreementPrivacyPolicy
     */
    @FieldType("NeedToReAgreementPrivacyPolicy")
    @get:JvmName("needToReAgreementPrivacyPolicy")
    var needToReAgreementPrivacyPolicy: String? = null
        /**
         * The flag stays a raw string; nothing here turns it into a Boolean.
         */
        private set

    /**
     * ReAgreementPrivacyPolicyRegionId
     */
    @FieldType("ReAgreementPrivacyPolicyRegionId")
    @get:JvmName("reAgreementPrivacyPolicyRegionId")
    var reAgreementPrivacyPolicyRegionId: String? = null
        /**
         * Read-only to callers and null until set.
         */
        private set

    /**
     * ReAgreementPrivacyPolicyVersionCode
     */
    @FieldType("ReAgreementPrivacyPolicyVersionCode")
    @get:JvmName("reAgreementPrivacyPolicyVersionCode")
    var reAgreementPrivacyPolicyVersionCode: String? = null
        /**
         * Held as text even though named a code, so no numeric comparison happens here.
         */
        private set
}
