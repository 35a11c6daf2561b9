/*
 * Describes the Firewall policy, registered with priority 25, as six nullable parts: an enable
 * option, app allow and deny rule lists of FirewallRuleEntity, a DNS list of DnsEntity, and domain
 * allow and deny lists of DomainFilterEntity. Every part carries @MigrationDoToWpc and stays null
 * until it is set. The allow and deny lists share element types, so the list a rule sits in is
 * what makes it an allow or a deny.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.firewall

import AGENT.options.CollectInstalledAppsOption
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType

/**
 * 방화벽 정책 엔티티
 */
@PolicyEntityType(code = "Firewall", priority = 25)
class FirewallPolicyEntity : AbstractPolicyEntity() {
    /**
     * EnableFirewall: 방화벽 활성화/비활성화
     */
    @FieldType("EnableFirewall")
    @MigrationDoToWpc
    var firewallEnable: CollectInstalledAppsOption? = null

    /**
     * AllowAppRuleList: 앱별 허용 IP/Port 규칙
     */
    @FieldType("AllowAppRuleList")
    @MigrationDoToWpc
    var allowAppRuleList: List<FirewallRuleEntity>? = null

    /**
     * DenyAppRuleList: 앱별 차단 IP/Port 규칙
     */
    @FieldType("DenyAppRuleList")
    @MigrationDoToWpc
    var denyAppRuleList: List<FirewallRuleEntity>? = null

    /**
     * DnsList: DNS 설정
     */
    @FieldType("DnsList")
    @MigrationDoToWpc
    var dnsList: List<DnsEntity>? = null

    /**
     * DomainAllowRuleList: 도메인 허용 규칙
     */
    @FieldType("DomainAllowRuleList")
    @MigrationDoToWpc
    var domainAllowRuleList: List<DomainFilterEntity>? = null

    /**
     * DomainDenyRuleList: 도메인 차단 규칙
     */
    @FieldType("DomainDenyRuleList")
    @MigrationDoToWpc
    var domainDenyRuleList: List<DomainFilterEntity>? = null

    /**
     * The empty companion object gives extension members a FirewallPolicyEntity.Companion to
     * attach to.
     */
    companion object
}
