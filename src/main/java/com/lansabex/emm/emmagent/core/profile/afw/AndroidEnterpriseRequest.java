/*
 * Entity with five string fields (device, tenant, Google device, management type and user) that
 * the agent fills only through setters. The values are reached through the entity mapping under
 * the FieldType names.
 */
package com.lansabex.emm.emmagent.core.profile.afw;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AndroidEnterpriseRequest")
public class AndroidEnterpriseRequest extends AbstractEntity
{

  /**
   * The FieldType names here start in lower case, unlike the capitalised names in the message
   * classes, and they must match the other side's keys exactly.
   */
  @FieldType("deviceId")
  private String deviceId;

  @FieldType("tenantId")
  private String tenantId;
  
  @FieldType("googleDeviceId")
  private String googleDeviceId;
  
  @FieldType("managementType")
  private String managementType;
  
  @FieldType("userId")
  private String userId;
  
  public AndroidEnterpriseRequest()
  {
    

  }

  public void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }

  public void setTenantId(String tenantId)
  {
    this.tenantId = tenantId;
  }
  
  public void setGoogleDeviceId(String googleDeviceId)
  {
    this.googleDeviceId = googleDeviceId;
  }
  
  public void setManagementType(String managementType)
  {
    this.managementType = managementType;
  }

  public void setUserId(String userId)
  {
    this.userId = userId;
  }
}
