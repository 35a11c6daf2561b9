/*
 * Holds one access point setting for the device under the code ApnConfiguration, with install
 * priority 1 and modification mode MODIFY, and links it to ApnConfigurationInventoryEntity for
 * inventory. Nearly all fields are exposed through getters only. apnId is the one field with a
 * setter and also the one left out of comparison. getInstallCase returns SILENT_CASE_1 whatever
 * the field values are.
 */
package com.lansabex.emm.emmagent.service.general.configuration.apn;

import AGENT.ccmode.DownloadProgressbarSetting;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ModificationMode;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.apn.ApnConfigurationInventoryEntity;

@ConfigurationEntityType(code = "ApnConfiguration", modificationMode = ModificationMode.MODIFY, installPriority = 1,
        inventoryCls = ApnConfigurationInventoryEntity.class)
public class ApnConfigurationEntity extends AbstractConfigurationEntity {
    @FieldType(value = "Apn")
    private String apn;
    /**
     * Left out of comparison by DoNotCompareViewRule. As a primitive long it holds 0 until
     * setApnId stores a value.
     */
    @FieldType(value = "ApnId")
    @DoNotCompareViewRule
    private long apnId;
    @FieldType(value = "ApnType")
    private String apnType;
    @FieldType(value = "AuthType")
    private AuthType authType;
    @FieldType(value = "Mcc")
    private String mcc;
    @FieldType(value = "MmsProxy")
    private String mmsProxy;
    /**
     * Ports are kept as strings and are not parsed or range-checked here; proxyPort below follows
     * the same rule.
     */
    @FieldType(value = "MmsProxyPort")
    private String mmsProxyPort;
    @FieldType(value = "Mmsc")
    private String mmsc;
    @FieldType(value = "Mnc")
    private String mnc;
    @FieldType(value = "Password")
    private String password;
    @FieldType(value = "Proxy")
    private String proxy;
    @FieldType(value = "ProxyPort")
    private String proxyPort;
    @FieldType(value = "Server")
    private String server;
    /**
     * Uses the DownloadProgressbarSetting type, which several option fields of the Exchange
     * configuration entity share.
     */
    @FieldType(value = "SetPreferredApn")
    private DownloadProgressbarSetting setPreferredApn;
    @FieldType(value = "Username")
    private String username;

    public String getMmsProxy() {
        return this.mmsProxy;
    }

    public String getMmsProxyPort() {
        return this.mmsProxyPort;
    }

    public String getMmsc() {
        return this.mmsc;
    }

    public String getMnc() {
        return this.mnc;
    }

    public String getProxy() {
        return this.proxy;
    }

    public String getServer() {
        return this.server;
    }

    public DownloadProgressbarSetting getSetPreferredApn() {
        return this.setPreferredApn;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * This is the only setter in the class; every other field can be read but not written from
     * outside.
     */
    public void setApnId(long apnId) {
        this.apnId = apnId;
    }

    /**
     * Returns the same install case for every APN, with no check of type or SDK level, unlike the
     * bookmark entity.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_1;
    }

    public String getPassword() {
        return this.password;
    }

    public String getProxyPort() {
        return this.proxyPort;
    }

    public String getApn() {
        return this.apn;
    }

    public long getApnId() {
        return this.apnId;
    }

    public String getApnType() {
        return this.apnType;
    }

    public AuthType getAuthType() {
        return this.authType;
    }

    public String getMcc() {
        return this.mcc;
    }
}
