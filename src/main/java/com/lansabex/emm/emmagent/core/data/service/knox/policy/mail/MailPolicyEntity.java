/*
 * Holds one mail policy record: a string flag for adding accounts and two lists of domain strings.
 * Each field is tagged with its key in a FieldType annotation, and plain getters and setters read
 * and write it with no checks.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.mail;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

import java.util.List;

@KnoxPolicyEntityType(code = "Mail", priority = 23)
public class MailPolicyEntity extends AbstractKnoxPolicyEntity {

    @FieldType("AllowAccountAddition")
    private String allowAccountAddition;

    @FieldType("DomainWhitelist")
    private List<String> domainWhitelist;

    /**
     * The key ends in "Blacklist" while the Java name ends in "BlackList"; the key text comes from
     * the annotation value, so renaming the field leaves it unchanged.
     */
    @FieldType("ParentProfileDomainBlacklist")
    private List<String> parentProfileDomainBlackList;

    public String getAllowAccountAddition() {
        return allowAccountAddition;
    }

    public List<String> getDomainWhitelist() {
        return domainWhitelist;
    }

    public List<String> getParentProfileDomainBlackList() {
        return parentProfileDomainBlackList;
    }

    public void setAllowAccountAddition(String allowAccountAddition) {
        this.allowAccountAddition = allowAccountAddition;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * getDomainWhitelist, and null is kept as given.
     */
    public void setDomainWhitelist(List<String> domainWhitelist) {
        this.domainWhitelist = domainWhitelist;
    }

    public void setParentProfileDomainBlackList(List<String> parentProfileDomainBlackList) {
        this.parentProfileDomainBlackList = parentProfileDomainBlackList;
    }
}
