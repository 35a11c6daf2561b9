/*
 * Groups the firewall policy: allow and deny app rule lists, a DNS list, domain allow and deny
 * lists, and an enable setting. The app rule lists hold FirewallRuleEntity items, which turn
 * themselves into Knox firewall rules through buildRule. The DNS and domain lists hold DnsEntity
 * and DomainFilterEntity items. Every field starts null and carries the same key, the same two
 * conditions and the migration marker.
 */
package com.lansabex.emm.emmagent.service.general.policy.firewall

import AGENT.ccmode.DownloadProgressbarSetting
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType

@PolicyEntityType(code = "Firewall", priority = 25)
class FirewallPolicyEntity : AbstractPolicyEntity() {

    /**
     * Allow and deny app rules share one element type, and the entity itself stores no allow or
     * deny flag; buildRule receives the rule type from its caller.
     */
    @FieldType(value = "AllowAppRuleList", conditions = [FieldType.FieldCondition.ENROLLMENT, FieldType.FieldCondition.MANDATORY_APP_FINISHED])
    @MigrationDoToWpc
    var allowAppRuleList: List<FirewallRuleEntity>? = null

    @FieldType(value = "DenyAppRuleList", conditions = [FieldType.FieldCondition.ENROLLMENT, FieldType.FieldCondition.MANDATORY_APP_FINISHED])
    @MigrationDoToWpc
    var denyAppRuleList: List<FirewallRuleEntity>? = null

    @FieldType(value = "DnsList", conditions = [FieldType.FieldCondition.ENROLLMENT, FieldType.FieldCondition.MANDATORY_APP_FINISHED])
    @MigrationDoToWpc
    var dnsList: List<DnsEntity>? = null

    @FieldType(value = "DomainAllowRuleList", conditions = [FieldType.FieldCondition.ENROLLMENT, FieldType.FieldCondition.MANDATORY_APP_FINISHED])
    @MigrationDoToWpc
    var domainAllowRuleList: List<DomainFilterEntity>? = null

    @FieldType(value = "DomainDenyRuleList", conditions = [FieldType.FieldCondition.ENROLLMENT, FieldType.FieldCondition.MANDATORY_APP_FINISHED])
    @MigrationDoToWpc
    var domainDenyRuleList: List<DomainFilterEntity>? = null

    /**
     * Unlike the other fields, this one is not a list; its type is DownloadProgressbarSetting, and
     * its key is EnableFirewall.
     */
    @FieldType(value = "EnableFirewall", conditions = [FieldType.FieldCondition.ENROLLMENT, FieldType.FieldCondition.MANDATORY_APP_FINISHED])
    @MigrationDoToWpc
    var firewallEnable: DownloadProgressbarSetting? = null

}
