/*
 * Carries the mail policy, a single list of domain strings under the DomainBlacklist key, with one
 * getter and one setter around it.
 */
package com.lansabex.emm.emmagent.service.general.policy.mail;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateCollection;

import java.util.List;

@PolicyEntityType(code = "Mail", priority = 23)
public class MailPolicyEntity extends AbstractPolicyEntity {

  @FieldType("DomainBlacklist")
  @MigrationDoToWpc
  @ValidateCollection
  private List<String> domainBlacklist;

  public List<String> getDomainBlacklist() {
    return domainBlacklist;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show
   * through the getter; empty lists and null are stored as given.
   */
  public void setDomainBlacklist(List<String> domainBlacklist) {
    this.domainBlacklist = domainBlacklist;
  }

}
