package com.lansabex.emm.emmagent.service.knox.policy.firewall;

import AGENT.ccmode.DownloadProgressbarSetting;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType.FieldCondition;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

import java.util.List;

/**
 * An entity of Firewall Knox policy.
 */
@KnoxPolicyEntityType(code = "Firewall", priority = 25)
public class FirewallPolicyEntity extends AbstractKnoxPolicyEntity {

    /**
     * Every field here carries the same ENROLLMENT and MANDATORY_APP_FINISHED conditions; a field
     * added later should carry them too to stay in step with the rest.
     */
    @FieldType(value = "AllowAppRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<FirewallRuleEntity> allowAppRuleList;

    /**
     * Plain allow and deny rules are string lists, while app rules are FirewallRuleEntity lists,
     * which can be turned into Knox FirewallRule objects with buildRule.
     */
    @FieldType(value = "AllowRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<String> allowRuleList;

    @FieldType(value = "DenyAppRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<FirewallRuleEntity> denyAppRuleList;

    /**
     * Deny lists sit alongside allow lists; no merging or precedence between them is applied in
     * this class.
     */
    @FieldType(value = "DenyRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<String> denyRuleList;

    /**
     * Each DnsEntity pairs a package name with primary and secondary servers, so one list can hold
     * per-app entries.
     */
    @FieldType(value = "DnsList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<DnsEntity> dnsList;

    /**
     * Allow and deny domain lists are separate fields; an entry in one is not removed from the
     * other here.
     */
    @FieldType(value = "DomainAllowRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<DomainFilterEntity> domainAllowRuleList;

    @FieldType(value = "DomainDenyRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<DomainFilterEntity> domainDenyRuleList;

    /**
     * The enable setting is typed DownloadProgressbarSetting, not boolean; its parent-profile
     * counterpart uses the same type.
     */
    @FieldType(value = "EnableFirewall", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private DownloadProgressbarSetting firewallEnable;

    /**
     * Each ParentProfile field mirrors a field above for app rules, DNS, domain filters and
     * enablement; AllowRuleList and DenyRuleList have no ParentProfile counterpart.
     */
    @FieldType(value = "ParentProfileAllowAppRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<FirewallRuleEntity> parentProfileAllowAppRuleList;

    @FieldType(value = "ParentProfileDenyAppRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<FirewallRuleEntity> parentProfileDenyAppRuleList;

    @FieldType(value = "ParentProfileDnsList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<DnsEntity> parentProfileDnsList;

    /**
     * Parent-profile domain lists use DomainFilterEntity, the same type as the other domain lists.
     */
    @FieldType(value = "ParentProfileDomainAllowRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<DomainFilterEntity> parentProfileDomainAllowRuleList;

    @FieldType(value = "ParentProfileDomainDenyRuleList", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private List<DomainFilterEntity> parentProfileDomainDenyRuleList;

    @FieldType(value = "ParentProfileEnableFirewall", conditions = {FieldCondition.ENROLLMENT, FieldCondition.MANDATORY_APP_FINISHED})
    private DownloadProgressbarSetting parentProfileFirewallEnable;

    /**
     * Gets domainAllowRuleList from the entity.
     *
     * @return domainAllowRuleList
     */
    public List<DomainFilterEntity> getDomainAllowRuleList() {
        // Getters return the stored list itself, not a copy, and null when the field was never
        // set.
        return domainAllowRuleList;
    }

    /**
     * Gets domainDenyRuleList from the entity.
     *
     * @return domainDenyRuleList
     */
    public List<DomainFilterEntity> getDomainDenyRuleList() {
        return domainDenyRuleList;
    }

    /**
     * Gets firewallEnable from the entity.
     *
     * @return firewallEnable
     */
    public DownloadProgressbarSetting getFirewallEnable() {
        // Returns null when no enable setting was given; no default is supplied here.
        return firewallEnable;
    }

    /**
     * Gets parentProfileAllowAppRuleList from the entity.
     *
     * @return parentProfileAllowAppRuleList
     */
    public List<FirewallRuleEntity> getParentProfileAllowAppRuleList() {
        return parentProfileAllowAppRuleList;
    }

    /**
     * Gets parentProfileDenyAppRuleList from the entity.
     *
     * @return parentProfileDenyAppRuleList
     */
    public List<FirewallRuleEntity> getParentProfileDenyAppRuleList() {
        return parentProfileDenyAppRuleList;
    }

    /**
     * Gets parentProfileDnsList from the entity.
     *
     * @return parentProfileDnsList
     */
    public List<DnsEntity> getParentProfileDnsList() {
        return parentProfileDnsList;
    }

    /**
     * Gets parentProfileDomainAllowRuleList from the entity.
     *
     * @return parentProfileDomainAllowRuleList
     */
    public List<DomainFilterEntity> getParentProfileDomainAllowRuleList() {
        return parentProfileDomainAllowRuleList;
    }

    /**
     * Gets parentProfileDomainDenyRuleList from the entity.
     *
     * @return parentProfileDomainDenyRuleList
     */
    public List<DomainFilterEntity> getParentProfileDomainDenyRuleList() {
        return parentProfileDomainDenyRuleList;
    }

    /**
     * Gets parentProfileFirewallEnable from the entity.
     *
     * @return parentProfileFirewallEnable
     */
    public DownloadProgressbarSetting getParentProfileFirewallEnable() {
        return parentProfileFirewallEnable;
    }

    /**
     * Sets allowAppRuleList to the entity.
     *
     * @param allowAppRuleList the allowAppRuleList to set
     */
    public void setAllowAppRuleList(List<FirewallRuleEntity> allowAppRuleList) {
        // Setters store the given list reference directly; later changes to that list show through
        // this entity, and null clears the field.
        this.allowAppRuleList = allowAppRuleList;
    }

    /**
     * Sets allowRuleList to the entity.
     *
     * @param allowRuleList the allowRuleList to set
     */
    public void setAllowRuleList(List<String> allowRuleList) {
        // Rule strings are kept unparsed; their format is not checked here.
        this.allowRuleList = allowRuleList;
    }

    /**
     * Sets denyAppRuleList to the entity.
     *
     * @param denyAppRuleList the denyAppRuleList to set
     */
    public void setDenyAppRuleList(List<FirewallRuleEntity> denyAppRuleList) {
        this.denyAppRuleList = denyAppRuleList;
    }

    /**
     * Sets denyRuleList to the entity.
     *
     * @param denyRuleList the denyRuleList to set
     */
    public void setDenyRuleList(List<String> denyRuleList) {
        this.denyRuleList = denyRuleList;
    }

    /**
     * Sets dnsList to the entity.
     *
     * @param dnsList the dnsList to set
     */
    public void setDnsList(List<DnsEntity> dnsList) {
        this.dnsList = dnsList;
    }

    /**
     * Sets domainAllowRuleList to the entity.
     *
     * @param domainAllowRuleList the domainAllowRuleList to set
     */
    public void setDomainAllowRuleList(List<DomainFilterEntity> domainAllowRuleList) {
        this.domainAllowRuleList = domainAllowRuleList;
    }

    /**
     * Sets domainDenyRuleList to the entity.
     *
     * @param domainDenyRuleList the domainDenyRuleList to set
     */
    public void setDomainDenyRuleList(List<DomainFilterEntity> domainDenyRuleList) {
        this.domainDenyRuleList = domainDenyRuleList;
    }

    /**
     * Sets firewallEnable to the entity.
     *
     * @param firewallEnable the firewallEnable to set
     */
    public void setFirewallEnable(DownloadProgressbarSetting firewallEnable) {
        // Stored as given, null included.
        this.firewallEnable = firewallEnable;
    }

    /**
     * Sets parentProfileAllowAppRuleList to the entity.
     *
     * @param parentProfAllowAppRuleList the parentProfileAllowAppRuleList to set
     */
    public void setParentProfileAllowAppRuleList(List<FirewallRuleEntity> parentProfAllowAppRuleList) {
        // Parent-profile setters write only their own field; the matching non-parent field is left
        // as it was.
        this.parentProfileAllowAppRuleList = parentProfAllowAppRuleList;
    }

    /**
     * Sets parentProfileDenyAppRuleList to the entity.
     *
     * @param parentProfDenyAppRuleList the parentProfileDenyAppRuleList to set
     */
    public void setParentProfileDenyAppRuleList(List<FirewallRuleEntity> parentProfDenyAppRuleList) {
        this.parentProfileDenyAppRuleList = parentProfDenyAppRuleList;
    }

    /**
     * Sets parentProfileDnsList to the entity.
     *
     * @param parentProfDnsList the parentProfileDnsList to set
     */
    public void setParentProfileDnsList(List<DnsEntity> parentProfDnsList) {
        this.parentProfileDnsList = parentProfDnsList;
    }

    /**
     * Sets parentProfileDomainAllowRuleList to the entity.
     *
     * @param parentProfDomAllowRuleList the parentProfileDomainAllowRuleList to set
     */
    public void setParentProfileDomainAllowRuleList(List<DomainFilterEntity> parentProfDomAllowRuleList) {
        this.parentProfileDomainAllowRuleList = parentProfDomAllowRuleList;
    }

    /**
     * Sets parentProfileDomainDenyRuleList to the entity.
     *
     * @param parentProfDomDenyRuleList the parentProfileDomainDenyRuleList to set
     */
    public void setParentProfileDomainDenyRuleList(List<DomainFilterEntity> parentProfDomDenyRuleList) {
        this.parentProfileDomainDenyRuleList = parentProfDomDenyRuleList;
    }

    /**
     * Sets parentProfileFirewallEnable to the entity.
     *
     * @param parentProfFirewallEnable the parentProfileFirewallEnable to set
     */
    public void setParentProfileFirewallEnable(DownloadProgressbarSetting parentProfFirewallEnable) {
        this.parentProfileFirewallEnable = parentProfFirewallEnable;
    }

    /**
     * Gets allowAppRuleList from the entity.
     *
     * @return allowAppRuleList
     */
    public List<FirewallRuleEntity> getAllowAppRuleList() {
        // The same list reference that setAllowAppRuleList received.
        return allowAppRuleList;
    }

    /**
     * Gets allowRuleList from the entity.
     *
     * @return allowRuleList
     */
    public List<String> getAllowRuleList() {
        return allowRuleList;
    }

    /**
     * Gets denyAppRuleList from the entity.
     *
     * @return denyAppRuleList
     */
    public List<FirewallRuleEntity> getDenyAppRuleList() {
        return denyAppRuleList;
    }

    /**
     * Gets denyRuleList from the entity.
     *
     * @return denyRuleList
     */
    public List<String> getDenyRuleList() {
        return denyRuleList;
    }

    /**
     * Gets dnsList from the entity.
     *
     * @return dnsList
     */
    public List<DnsEntity> getDnsList() {
        // Returns the list stored by setDnsList, or null if it was never called.
        return dnsList;
    }
}
