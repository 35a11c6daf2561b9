/*
 * Holds the settings of a Knox policy entity with code Mail and priority 23: one String flag and
 * two String lists of domains, each tied to its key by a FieldType annotation. Setters store the
 * given reference and getters return it, with no validation or copying, so null or an empty list
 * passes through as given.
 */
package com.lansabex.emm.emmagent.service.knox.policy.mail;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

import java.util.List;

@KnoxPolicyEntityType(code = "Mail", priority = 23)
public class MailPolicyEntity extends AbstractKnoxPolicyEntity
{
    @FieldType("AllowAccountAddition")
    private String allowAccountAddition;

    @FieldType("DomainWhitelist")
    private List<String> domainWhitelist;

    /**
     * The key says Blacklist with a lower-case l, while the field and its accessors say BlackList,
     * so search by the annotation string when tracing this setting.
     */
    @FieldType("ParentProfileDomainBlacklist")
    private List<String> parentProfileDomainBlackList;

    public void setParentProfileDomainBlackList(List<String> parentProfileDomainBlackList) {
        this.parentProfileDomainBlackList = parentProfileDomainBlackList;
    }

    public String getAllowAccountAddition() {
        return this.allowAccountAddition;
    }

    public List<String> getDomainWhitelist() {
        return this.domainWhitelist;
    }

    public List<String> getParentProfileDomainBlackList() {
        return this.parentProfileDomainBlackList;
    }


    public void setAllowAccountAddition(String allowAccountAddition) {
        this.allowAccountAddition = allowAccountAddition;
    }

    public void setDomainWhitelist(List<String> domainWhitelist) {
        this.domainWhitelist = domainWhitelist;
    }
}
