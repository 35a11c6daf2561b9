/*
 * Carries the DeX part of a policy under code "Dex" with priority 26: two allow switches kept as
 * strings and one list of strings, each with a plain getter and setter.
 */
package com.lansabex.emm.emmagent.service.general.policy.dex;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection;

import java.util.List;

@PolicyEntityType(code = "Dex", priority = 26)
public class DexPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowDexMode") @MigrationDoToWpc @ValidateAllow
    private String allowDexMode;

    @FieldType("AllowEthernetOnly") @ValidateAllow
    private String allowEthernetOnly;

    @FieldType("DexAppRunningBlackList") @ValidateCollection
    private List<String> dexAppRunningBlackList;

    public void setDexAppRunningBlackList(final List<String> dexAppRunningBlackList) {
        this.dexAppRunningBlackList = dexAppRunningBlackList;
    }

    public String getAllowDexMode() {
        return allowDexMode;
    }

    public String getAllowEthernetOnly() {
        return allowEthernetOnly;
    }

    public List<String> getDexAppRunningBlackList() {
        return dexAppRunningBlackList;
    }

    public void setAllowDexMode(final String allowDexMode) {
        this.allowDexMode = allowDexMode;
    }

    public void setAllowEthernetOnly(final String allowEthernetOnly) {
        this.allowEthernetOnly = allowEthernetOnly;
    }
}
