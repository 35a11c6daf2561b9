/*
 * Holds the single Allow Trusted Boot setting of the Knox policy registered under code
 * AdvancedSystem with priority 12, kept as a String tagged with the @FieldType key
 * AllowTrustedBoot.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.advancedsystem;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

/**
 * 고급시스템정책 Entity
 *
 */
@KnoxPolicyEntityType(code = "AdvancedSystem", priority = 12)
public class AdvancedSystemPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * 부팅 중 신뢰할 수 있는 키 상태 값 확인 허용 (Allow Trusted Boot)
     */
    @FieldType("AllowTrustedBoot")
    private String allowTrustedBoot;

    public String getAllowTrustedBoot() {
        return allowTrustedBoot;
    }

    public void setAllowTrustedBoot(String allowTrustedBoot) {
        this.allowTrustedBoot = allowTrustedBoot;
    }
}
