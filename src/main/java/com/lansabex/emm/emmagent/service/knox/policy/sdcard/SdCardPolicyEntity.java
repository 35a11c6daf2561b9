/*
 * Holds the values of one external storage card policy entry as plain fields, each tagged by
 * @FieldType with the key string it is known by. The class registers under type code "SdCard" with
 * priority 10 through its class annotation. The accessors only read and write fields and do no
 * checking, so any string, including null, is kept exactly as given.
 */
package com.lansabex.emm.emmagent.service.knox.policy.sdcard;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

import java.util.List;

@KnoxPolicyEntityType(
      code = "SdCard"
    , priority = 10
)
public class SdCardPolicyEntity extends AbstractKnoxPolicyEntity {
	@FieldType(value = "AllowExternalSdCard")
	@Deprecated
	private String allowExternalSdCard;

    @FieldType("AllowExternalSdCardAppWhiteList")
    @DoNotSendToClientViewRule
    private List<String> allowExternalSdCardAppWhiteList;

    @FieldType(value = "ParentProfileAllowExternalSdCard")
    private String parentProfileAllowExternalSdCard;

    @FieldType(value = "ParentProfileAllowSDCardWrite")
    private String parentProfileAllowSDCardWrite;


    /**
     * Stores the value verbatim; passing null clears the field.
     */
    public void setParentProfileAllowSDCardWrite(String parentProfileAllowSDCardWrite) {
        this.parentProfileAllowSDCardWrite = parentProfileAllowSDCardWrite;
    }


	public List<String> getAllowExternalSdCardAppWhiteList() {
		return allowExternalSdCardAppWhiteList;
	}

	public String getParentProfileAllowExternalSdCard() {
		return parentProfileAllowExternalSdCard;
	}

    public String getParentProfileAllowSDCardWrite() {
        return parentProfileAllowSDCardWrite;
    }


    public void setAllowExternalSdCardAppWhiteList(List<String> allowExternalSdCardAppWhiteList) {
        this.allowExternalSdCardAppWhiteList = allowExternalSdCardAppWhiteList;
    }

    public void setParentProfileAllowExternalSdCard(String parentProfileAllowExternalSdCard) {
        this.parentProfileAllowExternalSdCard = parentProfileAllowExternalSdCard;
    }
}
