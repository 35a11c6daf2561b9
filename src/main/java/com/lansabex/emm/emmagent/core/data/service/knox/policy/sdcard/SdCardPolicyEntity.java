/*
 * Holds the SD card values of a Knox policy as plain fields, each annotated with a string key,
 * with getter and setter pairs for the app whitelist and the two parent-profile values. Every
 * value starts as null and changes only through its setter, and nothing here checks or converts
 * what is stored.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.sdcard;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

import java.util.List;

@KnoxPolicyEntityType(code = "SdCard", priority = 10)
public class SdCardPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Each key string here is the field name with its first letter capitalised, and renaming the
     * field does not change the key unless the annotation is edited too.
     */
    @FieldType("AllowExternalSdCardAppWhiteList")
    @DoNotSendToClientViewRule
    private List<String> allowExternalSdCardAppWhiteList;

    @FieldType("ParentProfileAllowExternalSdCard")
    private String parentProfileAllowExternalSdCard;

    @FieldType("ParentProfileAllowSDCardWrite")
    private String parentProfileAllowSDCardWrite;

    @FieldType("AllowExternalSdCard")
    @Deprecated
    private String allowExternalSdCard;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this entity. It is null until the setter is called.
     */
    public List<String> getAllowExternalSdCardAppWhiteList() {
        return allowExternalSdCardAppWhiteList;
    }

    public String getParentProfileAllowExternalSdCard() {
        return parentProfileAllowExternalSdCard;
    }

    public String getParentProfileAllowSDCardWrite() {
        return parentProfileAllowSDCardWrite;
    }

    /**
     * Keeps the caller's list reference as given, null included, and replaces any list set earlier
     * without merging the two.
     */
    public void setAllowExternalSdCardAppWhiteList(List<String> allowExternalSdCardAppWhiteList) {
        this.allowExternalSdCardAppWhiteList = allowExternalSdCardAppWhiteList;
    }

    public void setParentProfileAllowExternalSdCard(String parentProfileAllowExternalSdCard) {
        this.parentProfileAllowExternalSdCard = parentProfileAllowExternalSdCard;
    }

    public void setParentProfileAllowSDCardWrite(String parentProfileAllowSDCardWrite) {
        this.parentProfileAllowSDCardWrite = parentProfileAllowSDCardWrite;
    }
}
