/*
 * Holds the Knox policy registered under code TimaCcm with priority 37: one setting of type
 * DayOfWeek and two string lists, each tied by @FieldType to an external name rather than its Java
 * field name. Only the DayOfWeek setting and the white list have setters here, while all three
 * fields can be read.
 */
package com.lansabex.emm.emmagent.service.knox.policy.timaccm;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

import java.util.List;

@KnoxPolicyEntityType(code = "TimaCcm", priority = 37)
public class TimaCcmPolicyEntity extends AbstractKnoxPolicyEntity {
    
    @FieldType("AllowAllPackages")
    private DayOfWeek allowAllPackages;
    
    @FieldType("CcmProfileAppExemptionList")
    private List<String> ccmProfileAppExemptionList;
    
    @FieldType("CcmProfileAppWhiteList")
    private List<String> ccmProfileAppWhiteList;
    
    public DayOfWeek getAllowAllPackages() {
        return allowAllPackages;
    }
    
    public List<String> getCcmProfileAppExemptionList() {
        return ccmProfileAppExemptionList;
    }
    
    public List<String> getCcmProfileAppWhiteList() {
        return ccmProfileAppWhiteList;
    }
    
    public void setAllowAllPackages(DayOfWeek allowAllPackages) {
        this.allowAllPackages = allowAllPackages;
    }
    
    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through this entity, and null is stored as is.
     */
    public void setCcmProfileAppWhiteList(List<String> ccmProfileAppWhiteList) {
        this.ccmProfileAppWhiteList = ccmProfileAppWhiteList;
    }
}
