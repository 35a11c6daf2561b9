/*
 * Carries the settings of the Knox policy entity registered under code TimaCcm with priority 37:
 * an AllowAllPackages value plus two string lists keyed CcmProfileAppExemptionList and
 * CcmProfileAppWhiteList. Each field is labelled by FieldType with its key, and the class adds
 * only plain accessors on top of AbstractKnoxPolicyEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.timaccm;

import AGENT.policy.AllowAllPackages;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

import java.util.List;

@KnoxPolicyEntityType(code = "TimaCcm", priority = 37)
public class TimaCcmPolicyEntity extends AbstractKnoxPolicyEntity {
    @FieldType("AllowAllPackages")
    private AllowAllPackages allowAllPackages;

    @FieldType("CcmProfileAppExemptionList")
    private List<String> ccmProfileAppExemptionList;

    @FieldType("CcmProfileAppWhiteList")
    private List<String> ccmProfileAppWhiteList;

    public AllowAllPackages getAllowAllPackages() {
        return allowAllPackages;
    }

    public List<String> getCcmProfileAppExemptionList() {
        return ccmProfileAppExemptionList;
    }

    public List<String> getCcmProfileAppWhiteList() {
        return ccmProfileAppWhiteList;
    }

    public void setAllowAllPackages(AllowAllPackages allowAllPackages) {
        this.allowAllPackages = allowAllPackages;
    }

    /**
     * Stores the caller's list reference as given, so later changes made to that list through the
     * caller's reference show through this entity as well.
     */
    public void setCcmProfileAppWhiteList(List<String> ccmProfileAppWhiteList) {
        this.ccmProfileAppWhiteList = ccmProfileAppWhiteList;
    }
}
