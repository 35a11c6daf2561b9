/*
 * Carries the Dex policy: two string allow switches and a list of strings used as a running black
 * list, each with a plain getter and setter. Only allowDexMode carries MigrationDoToWpc, unlike
 * the Bluetooth policy, where every field does.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.dex;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection;

import java.util.List;

@PolicyEntityType(code = "Dex", priority = 26)
public class DexPolicyEntity extends AbstractPolicyEntity {
    @FieldType("AllowDexMode")
    @MigrationDoToWpc
    @ValidateAllow
    private String allowDexMode;
    /**
     * AllowEthernetOnly has ValidateAllow but no MigrationDoToWpc, so it is not among the fields
     * that marker tags.
     */
    @FieldType("AllowEthernetOnly")
    @ValidateAllow
    private String allowEthernetOnly;
    @FieldType("DexAppRunningBlackList")
    @ValidateCollection
    private List<String> dexAppRunningBlackList;

    public String getAllowDexMode() {
        return allowDexMode;
    }

    public String getAllowEthernetOnly() {
        return allowEthernetOnly;
    }

    /**
     * Returns the held list reference, not a copy, and it is null until setDexAppRunningBlackList
     * runs.
     */
    public List<String> getDexAppRunningBlackList() {
        return dexAppRunningBlackList;
    }

    public void setAllowDexMode(String allowDexMode) {
        this.allowDexMode = allowDexMode;
    }

    public void setAllowEthernetOnly(String allowEthernetOnly) {
        this.allowEthernetOnly = allowEthernetOnly;
    }

    public void setDexAppRunningBlackList(List<String> dexAppRunningBlackList) {
        this.dexAppRunningBlackList = dexAppRunningBlackList;
    }
}
