/*
 * Turns one firewall rule, held as strings, into a Knox FirewallRule. The string fields are filled
 * through the setters or the FieldType field mappings. buildRule then copies each non-empty value
 * onto a new rule. It also turns the port-location and network-interface codes into Knox enum
 * values.
 */
package com.lansabex.emm.emmagent.service.knox.policy.firewall;

import org.apache.commons.lang3.StringUtils;

import com.samsung.android.knox.AppIdentity;
import com.samsung.android.knox.net.firewall.Firewall;
import com.samsung.android.knox.net.firewall.FirewallRule;
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * An entity of FirewallRule firewall policy internal class.
 */
@EntityType(code = "FirewallRule")
public class FirewallRuleEntity extends AbstractEntity {

    /**
     * Exact, case-sensitive switch label for mobile data only: "data" matches, but "Data" falls to
     * the default branch.
     */
    private static final String NETWORK_INTERFACE_MOBILE_DATA_ONLY = "data";

    private static final String NETWORK_INTERFACE_WIFI_DATA_ONLY = "wifi";

    /**
     * Used only to match the port-location value "*"; the network-interface switch never checks it
     * and sends "*" to its default branch.
     */
    private static final String NETWORK_INTERFACE_ALL = "*";

    @FieldType("Direction")
    private String direction;

    @FieldType("IpAddress")
    private String ipAddress;

    @FieldType("NetworkInterface")
    private String networkInterface;

    @FieldType("PackageName")
    private String packageName;

    @FieldType("PortLocation")
    private String portLocation;

    @FieldType("PortNumber")
    private String portNumber;

    @FieldType("Protocol")
    private String protocol;

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPortLocation(String portLocation) {
        this.portLocation = portLocation;
    }

    public void setPortNumber(String portNumber) {
        this.portNumber = portNumber;
    }

    /**
     * Gets packageName from the entity.
     *
     * @return packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Builds {@link FirewallRule}.
     *
     * @param ruleType rule type
     * @param addressType address type
     * @return built rule
     */
    public FirewallRule buildRule(FirewallRule.RuleType ruleType, Firewall.AddressType addressType) {
        // The rule type and address type come from the caller. An optional property whose field is
        // empty stays at the FirewallRule default.
        FirewallRule rule = new FirewallRule(ruleType, addressType);
        // StringUtils.isEmpty is true for both null and "", so either one leaves the property
        // unset.
        if (!StringUtils.isEmpty(getIpAddress())) { rule.setIpAddress(getIpAddress()); }
        if (!StringUtils.isEmpty(getPortNumber())) { rule.setPortNumber(getPortNumber()); }
        // The package is wrapped in an AppIdentity whose second argument is null.
        if (!StringUtils.isEmpty(getPackageName())) { rule.setApplication(new AppIdentity(getPackageName(), null)); }
        // Each comparison calls equals on a constant, so a null port location is fine here. Only
        // "*", "local" and "remote" match, case-sensitively; any other value, such as "LOCAL",
        // leaves the port location unset.
        if (NETWORK_INTERFACE_ALL.equals(getPortLocation())) {
            rule.setPortLocation(Firewall.PortLocation.ALL);
        } else if ("local".equals(getPortLocation())) {
            rule.setPortLocation(Firewall.PortLocation.LOCAL);
        } else if ("remote".equals(getPortLocation())) {
            rule.setPortLocation(Firewall.PortLocation.REMOTE);
        }

        // A null or empty interface leaves the rule's network interface unset. Any other non-empty
        // value that is not recognised, for example "ethernet" or "*", becomes ALL_NETWORKS.
        if (!StringUtils.isEmpty(getNetworkInterface())) {
            Firewall.NetworkInterface networkInterfaceValue;
            // The isEmpty check above must stay, because switching on a null String throws
            // NullPointerException.
            switch (getNetworkInterface()) {
                case NETWORK_INTERFACE_MOBILE_DATA_ONLY: {
                    networkInterfaceValue = Firewall.NetworkInterface.MOBILE_DATA_ONLY;
                    break;
                }
                case NETWORK_INTERFACE_WIFI_DATA_ONLY: {
                    networkInterfaceValue = Firewall.NetworkInterface.WIFI_DATA_ONLY;
                    break;
                }
                default: {
                    networkInterfaceValue = Firewall.NetworkInterface.ALL_NETWORKS;
                }
            }
            rule.setNetworkInterface(networkInterfaceValue);
        }

        return rule;
    }

    /**
     * Gets ipAddress from the entity.
     *
     * @return ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Gets networkInterface from the entity.
     *
     * @return networkInterface
     */
    public String getNetworkInterface() {
        return networkInterface;
    }

    /**
     * Gets portLocation from the entity.
     *
     * @return portLocation
     */
    public String getPortLocation() {
        return portLocation;
    }

    /**
     * Gets portNumber from the entity.
     *
     * @return portNumber
     */
    public String getPortNumber() {
        return portNumber;
    }
}
