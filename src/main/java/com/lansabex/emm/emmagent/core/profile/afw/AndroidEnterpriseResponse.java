/*
 * Response entity with a return code, a return message and a token. It has only getters; its
 * private fields are tied to the keys returnCode, returnMsg and token through FieldType.
 */
package com.lansabex.emm.emmagent.core.profile.afw;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AndroidEnterpriseResponse")
public class AndroidEnterpriseResponse extends AbstractEntity
{
  @FieldType("returnCode")
  private String returnCode;
  
  @FieldType("returnMsg")
  private String returnMsg;
  
  @FieldType("token")
  private String token;
  
  
  public AndroidEnterpriseResponse()
  {

  }

  public String getReturnCode()
  {
    return this.returnCode;
  }

  public String getReturnMsg()
  {
    return this.returnMsg;
  }
  
  public String getToken()
  {
    return this.token;
  }
}
