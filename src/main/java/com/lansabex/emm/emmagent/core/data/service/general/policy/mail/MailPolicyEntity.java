/*
 * Holds the domain list of the policy entity tagged with code "Mail" and priority 23. The list is
 * read and written only through one getter and setter pair. The class has no logic of its own, so
 * its annotations carry all of its metadata.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.mail;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateCollection;

import java.util.List;

@PolicyEntityType(code = "Mail", priority = 23)
public class MailPolicyEntity extends AbstractPolicyEntity {

    @FieldType("DomainBlacklist")
    @ValidateCollection
    @MigrationDoToWpc
    private List<String> domainBlacklist;


    public List<String> getDomainBlacklist() {
        return domainBlacklist;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list show
     * through getDomainBlacklist. Null and duplicate entries are kept as given.
     */
    public void setDomainBlacklist(List<String> domainBlacklist) {
        this.domainBlacklist = domainBlacklist;
    }
}
