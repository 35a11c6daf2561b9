/*
 * Holds a Knox firewall policy as lists of rule entries and enable values, one set for the
 * device's own profile and a parallel set for its parent profile. Per-app allow and deny rules are
 * FirewallRuleEntity objects, which can each build a Knox FirewallRule through toFirewallRule;
 * plain allow and deny rules are bare strings; DNS and domain entries use DnsEntity and
 * DomainFilterEntity. Each field is bound by @FieldType to a key, and the class is registered
 * under code "Firewall" with priority 25. Accessors just store and return the references with no
 * checks.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.firewall;

import AGENT.option.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

import java.util.List;

/**
 * Firewall
 */
@KnoxPolicyEntityType(code = "Firewall", priority = 25)
public class FirewallPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Per-application rules for 'allow'.
     */
    @FieldType("AllowAppRuleList")
    private List<FirewallRuleEntity> allowAppRuleList;

    /**
     * Rules for 'allow'.
     */
    @FieldType("AllowRuleList")
    private List<String> allowRuleList;

    /**
     * Per-application rules for 'deny'.
     */
    @FieldType("DenyAppRuleList")
    private List<FirewallRuleEntity> denyAppRuleList;

    /**
     * Rules for 'deny'.
     */
    @FieldType("DenyRuleList")
    private List<String> denyRuleList;

    /**
     * A rule for specifying DNS server information
     */
    @FieldType("DnsList")
    private List<DnsEntity> dnsList;

    /**
     * Rules for allowing domains.
     */
    @FieldType("DomainAllowRuleList")
    private List<DomainFilterEntity> domainAllowRuleList;

    /**
     * Rules for denying domains.
     */
    @FieldType("DomainDenyRuleList")
    private List<DomainFilterEntity> domainDenyRuleList;

    /**
     * Firewall Enable / Disable
     */
    @FieldType("EnableFirewall")
    private CollectInstalledAppsOption firewallEnable;

    /**
     * Per-application rules for 'allow' of the parent profile.
     */
    @FieldType("ParentProfileAllowAppRuleList")
    private List<FirewallRuleEntity> parentProfileAllowAppRuleList;

    /**
     * Per-application rules for 'deny' of the parent profile.
     */
    @FieldType("ParentProfileDenyAppRuleList")
    private List<FirewallRuleEntity> parentProfileDenyAppRuleList;

    /**
     * A rule for specifying DNS server information of the parent profile.
     */
    @FieldType("ParentProfileDnsList")
    private List<DnsEntity> parentProfileDnsList;

    /**
     * Rules for allowing domains of the parent profile.
     */
    @FieldType("ParentProfileDomainAllowRuleList")
    private List<DomainFilterEntity> parentProfileDomainAllowRuleList;

    /**
     * Rules for denying domains of the parent profile.
     */
    @FieldType("ParentProfileDomainDenyRuleList")
    private List<DomainFilterEntity> parentProfileDomainDenyRuleList;

    /**
     * The firewall enable / disable value of the parent profile.
     */
    @FieldType("ParentProfileEnableFirewall")
    private CollectInstalledAppsOption parentProfileFirewallEnable;

    /**
     * Getters return the stored list itself, not a copy, so edits made through the result change
     * this policy; each returns null until its setter has been called.
     */
    public List<FirewallRuleEntity> getAllowAppRuleList() {
        return allowAppRuleList;
    }

    /**
     * Plain allow and deny rules are raw strings, and unlike the other lists they have no
     * parent-profile counterpart in this class.
     */
    public List<String> getAllowRuleList() {
        return allowRuleList;
    }

    public List<FirewallRuleEntity> getDenyAppRuleList() {
        return denyAppRuleList;
    }

    public List<String> getDenyRuleList() {
        return denyRuleList;
    }

    public List<DnsEntity> getDnsList() {
        return dnsList;
    }

    /**
     * Domain allow and deny lists share the DomainFilterEntity type, so only the field a list is
     * read from tells allow apart from deny.
     */
    public List<DomainFilterEntity> getDomainAllowRuleList() {
        return domainAllowRuleList;
    }

    public List<DomainFilterEntity> getDomainDenyRuleList() {
        return domainDenyRuleList;
    }

    /**
     * The field is named firewallEnable but bound to the key "EnableFirewall", and its type is
     * CollectInstalledAppsOption rather than a String or boolean; search for the key, not the
     * field name, when tracing where it is filled.
     */
    public CollectInstalledAppsOption getFirewallEnable() {
        return firewallEnable;
    }

    /**
     * The parent-profile getters mirror the own-profile ones for app rules, DNS, domain filters
     * and the enable value, each bound to a key with the prefix "ParentProfile".
     */
    public List<FirewallRuleEntity> getParentProfileAllowAppRuleList() {
        return parentProfileAllowAppRuleList;
    }

    public List<FirewallRuleEntity> getParentProfileDenyAppRuleList() {
        return parentProfileDenyAppRuleList;
    }

    public List<DnsEntity> getParentProfileDnsList() {
        return parentProfileDnsList;
    }

    public List<DomainFilterEntity> getParentProfileDomainAllowRuleList() {
        return parentProfileDomainAllowRuleList;
    }

    public List<DomainFilterEntity> getParentProfileDomainDenyRuleList() {
        return parentProfileDomainDenyRuleList;
    }

    /**
     * Returns the parent profile's enable value, also of type CollectInstalledAppsOption, bound to
     * "ParentProfileEnableFirewall".
     */
    public CollectInstalledAppsOption getParentProfileFirewallEnable() {
        return parentProfileFirewallEnable;
    }

    /**
     * Setters keep the caller's reference with no copy, null check or validation, so passing null
     * clears a list and later edits to a passed list show up in this policy.
     */
    public void setAllowAppRuleList(List<FirewallRuleEntity> allowAppRuleList) {
        this.allowAppRuleList = allowAppRuleList;
    }

    public void setAllowRuleList(List<String> allowRuleList) {
        this.allowRuleList = allowRuleList;
    }

    public void setDenyAppRuleList(List<FirewallRuleEntity> denyAppRuleList) {
        this.denyAppRuleList = denyAppRuleList;
    }

    public void setDenyRuleList(List<String> denyRuleList) {
        this.denyRuleList = denyRuleList;
    }

    public void setDnsList(List<DnsEntity> dnsList) {
        this.dnsList = dnsList;
    }

    public void setDomainAllowRuleList(List<DomainFilterEntity> domainAllowRuleList) {
        this.domainAllowRuleList = domainAllowRuleList;
    }

    public void setDomainDenyRuleList(List<DomainFilterEntity> domainDenyRuleList) {
        this.domainDenyRuleList = domainDenyRuleList;
    }

    /**
     * Sets the own-profile enable value stored under the "EnableFirewall" key.
     */
    public void setFirewallEnable(CollectInstalledAppsOption firewallEnable) {
        this.firewallEnable = firewallEnable;
    }

    /**
     * Parent-profile setters store values apart from the own-profile fields, so setting one never
     * changes the other.
     */
    public void setParentProfileAllowAppRuleList(List<FirewallRuleEntity> parentProfileAllowAppRuleList) {
        this.parentProfileAllowAppRuleList = parentProfileAllowAppRuleList;
    }

    public void setParentProfileDenyAppRuleList(List<FirewallRuleEntity> parentProfileDenyAppRuleList) {
        this.parentProfileDenyAppRuleList = parentProfileDenyAppRuleList;
    }

    public void setParentProfileDnsList(List<DnsEntity> parentProfileDnsList) {
        this.parentProfileDnsList = parentProfileDnsList;
    }

    public void setParentProfileDomainAllowRuleList(List<DomainFilterEntity> parentProfileDomainAllowRuleList) {
        this.parentProfileDomainAllowRuleList = parentProfileDomainAllowRuleList;
    }

    public void setParentProfileDomainDenyRuleList(List<DomainFilterEntity> parentProfileDomainDenyRuleList) {
        this.parentProfileDomainDenyRuleList = parentProfileDomainDenyRuleList;
    }

    public void setParentProfileFirewallEnable(CollectInstalledAppsOption parentProfileFirewallEnable) {
        this.parentProfileFirewallEnable = parentProfileFirewallEnable;
    }
}
