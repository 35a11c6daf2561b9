/*
 * Pairs a request with its response under entity code AfwDeviceRequestResponse. The request can
 * only be set and the response can only be read here, so the response reaches this object through
 * the FieldType-based mapping under AfwDeviceResponse.
 */
package com.lansabex.emm.emmagent.core.profile.afw;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AfwDeviceRequestResponse")
public class AndroidEnterpriseRequestResponse extends AbstractEntity
{

  @FieldType("AfwDeviceRequest")
  private AndroidEnterpriseRequest request;

  @FieldType("AfwDeviceResponse")
  private AndroidEnterpriseResponse response;

  public AndroidEnterpriseRequestResponse()
  {

  }

  public AndroidEnterpriseResponse getResponse()
  {
    return this.response;
  }

  public void setRequest(AndroidEnterpriseRequest androidEnterpriseRequest)
  {
    this.request = androidEnterpriseRequest;    
  }

}
