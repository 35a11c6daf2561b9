/*
 * Holds one APN configuration as a set of FieldType-tagged values, installed with priority 1 in
 * MODIFY mode and paired with ApnConfigurationInventoryEntity. Values are read through getters,
 * and apnId is the one field with a setter. getInstallCase reports a fixed SILENT_CASE_1.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.apn;

import AGENT.apn.AuthType;
import AGENT.apn.MvnoType;
import AGENT.apn.NetworkType;
import AGENT.apn.Protocol;
import AGENT.configuration.InstallCase;
import AGENT.profile.ModificationMode;
import AGENT.option.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.ApnConfigurationInventoryEntity;

import java.util.List;

/**
 * Apn Configuration
 */
@ConfigurationEntityType(
    inventoryCls = ApnConfigurationInventoryEntity.class,
    code = "ApnConfiguration",
    modificationMode = ModificationMode.MODIFY,
    installPriority = 1)
public class ApnConfigurationEntity extends AbstractConfigurationEntity {

  /**
   * Starts as false, so an entity that never receives this value reads false from isGoogleApi.
   */
  @FieldType(value = "IsGoogleApi")
  private boolean isGoogleApi = false;

  /**
   * Marked DoNotCompareViewRule; as a primitive long it reads 0 until setApnId assigns it.
   */
  @FieldType(value = "ApnId")
  @DoNotCompareViewRule
  private long apnId;

  @FieldType(value = "Server")
  private String server;

  @FieldType(value = "Apn")
  private String apn;

  @FieldType(value = "Mcc")
  private String mcc;

  @FieldType(value = "Mnc")
  private String mnc;

  @FieldType(value = "AuthType")
  private AuthType authType;

  @FieldType(value = "Username")
  private String username;

  @FieldType(value = "Proxy")
  private String proxy;

  @FieldType(value = "MmsProxy")
  private String mmsProxy;

  @FieldType(value = "Mmsc")
  private String mmsc;

  /**
   * Carries DoNotLogViewRule in addition to FieldType, the only field in this class with that
   * rule.
   */
  @FieldType(value = "Password")
  @DoNotLogViewRule // Do not Log
  private String password;

  /**
   * Ports are kept as Strings, so no numeric range is enforced here.
   */
  @FieldType(value = "ProxyPort")
  private String proxyPort;

  @FieldType(value = "MmsProxyPort")
  private String mmsProxyPort;

  @FieldType(value = "ApnType")
  private String apnType;

  @FieldType(value = "Protocol")
  private Protocol protocol;

  /**
   * Has no initializer, so it is null until assigned, and getNetworkType returns the list itself,
   * letting callers change it in place.
   */
  @FieldType(value = "NetworkType")
  private List<NetworkType> networkType;

  @FieldType(value = "MvnoType")
  private MvnoType mvnoType;

  @FieldType(value = "RoamingProtocol")
  private Protocol roamingProtocol;

  /**
   * Typed as CollectInstalledAppsOption; it has no default, so getSetPreferredApn returns null
   * until a value is set.
   */
  @FieldType(value = "SetPreferredApn")
  private CollectInstalledAppsOption setPreferredApn;

  // getter Method Start
  public String getApn() {
    return apn;
  }

  public long getApnId() {
    return apnId;
  }

  public String getApnType() {
    return apnType;
  }

  public AuthType getAuthType() {
    return authType;
  }

  public String getMcc() {
    return mcc;
  }

  public String getMmsProxy() {
    return mmsProxy;
  }

  public String getMmsProxyPort() {
    return mmsProxyPort;
  }

  public String getMmsc() {
    return mmsc;
  }

  public String getMnc() {
    return mnc;
  }

  public MvnoType getMvnoType() {
    return mvnoType;
  }

  public List<NetworkType> getNetworkType() {
    return networkType;
  }

  public Protocol getProtocol() {
    return protocol;
  }

  public String getProxy() {
    return proxy;
  }

  public Protocol getRoamingProtocol() {
    return roamingProtocol;
  }

  public String getServer() {
    return server;
  }

  public CollectInstalledAppsOption getSetPreferredApn() {
    return setPreferredApn;
  }

  public String getUsername() {
    return username;
  }

  public boolean isGoogleApi() {
    return isGoogleApi;
  }

  // setter
  public void setApnId(long apnId) {
    this.apnId = apnId;
  }

  /**
   * Returns SILENT_CASE_1 regardless of field values or platform version, in contrast with
   * BookmarkConfigurationEntity.
   */
  @Override
  public InstallCase getInstallCase() {
    return InstallCase.SILENT_CASE_1;
  }

  public String getPassword() {
    return password;
  }

  public String getProxyPort() {
    return proxyPort;
  }
}
