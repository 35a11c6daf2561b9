/*
 * Holds one firewall rule as strings and converts it to a Knox FirewallRule. toFirewallRule copies
 * IP address, port number and package name when present, maps port location and network interface
 * strings onto Knox enums, and takes the direction from a device feature flag; the caller picks
 * rule and address type.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.firewall;

import AGENT.device.DeviceFeatureHolder;
import AGENT.utils.KnoxContainerUtils;

import com.samsung.android.knox.AppIdentity;
import com.samsung.android.knox.net.firewall.Firewall;
import com.samsung.android.knox.net.firewall.FirewallRule;
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "FirewallRule")
public class FirewallRuleEntity extends AbstractEntity {

    // Values of the NetworkInterface field (wifi / data / *)
    private static final String NETWORK_INTERFACE_ALL = "*";
    private static final String NETWORK_INTERFACE_MOBILE_DATA_ONLY = "data";
    private static final String NETWORK_INTERFACE_WIFI_DATA_ONLY = "wifi";

    @FieldType("Direction")
    private String direction;

    @FieldType("IpAddress")
    private String ipAddress;

    @FieldType("NetworkInterface")
    private String networkInterface;

    @FieldType("PackageName")
    private String packageName;

    // local / remote / *
    @FieldType("PortLocation")
    private String portLocation;

    @FieldType("PortNumber")
    private String portNumber;

    @FieldType("Protocol")
    private String protocol;

    public String getIpAddress() {
        return ipAddress;
    }

    public String getNetworkInterface() {
        return networkInterface;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPortLocation() {
        return portLocation;
    }

    public String getPortNumber() {
        return portNumber;
    }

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
     * Builds a new FirewallRule on each call; fields this entity leaves empty or unmatched are not
     * set, so the rule keeps whatever default the Knox constructor gives.
     */
    public FirewallRule toFirewallRule(FirewallRule.RuleType ruleType, Firewall.AddressType addressType) {
        FirewallRule rule = new FirewallRule(ruleType, addressType);

        if (!KnoxContainerUtils.isEmpty(getIpAddress())) {
            rule.setIpAddress(getIpAddress());
        }
        if (!KnoxContainerUtils.isEmpty(getPortNumber())) {
            rule.setPortNumber(getPortNumber());
        }
        if (!KnoxContainerUtils.isEmpty(getPackageName())) {
            // The AppIdentity is built from the package name alone, with null passed as the second
            // argument.
            rule.setApplication(new AppIdentity(getPackageName(), null));
        }
        // Port location is matched exactly and case-sensitively: "*", "local" and "remote" map to
        // ALL, LOCAL and REMOTE; any other value, such as "Remote" or null, leaves it unset.
        if (NETWORK_INTERFACE_ALL.equals(getPortLocation())) {
            rule.setPortLocation(Firewall.PortLocation.ALL);
        } else if ("local".equals(getPortLocation())) {
            rule.setPortLocation(Firewall.PortLocation.LOCAL);
        } else if ("remote".equals(getPortLocation())) {
            rule.setPortLocation(Firewall.PortLocation.REMOTE);
        }
        // A non-empty interface value always sets an interface: "data" gives mobile data only,
        // "wifi" gives Wi-Fi only, and anything else, such as "lte" or "*", falls to ALL_NETWORKS;
        // an empty value leaves it unset.
        if (!KnoxContainerUtils.isEmpty(getNetworkInterface())) {
            switch (getNetworkInterface()) {
                case NETWORK_INTERFACE_MOBILE_DATA_ONLY:
                    rule.setNetworkInterface(Firewall.NetworkInterface.MOBILE_DATA_ONLY); // 모바일 데이터만
                    break;
                case NETWORK_INTERFACE_WIFI_DATA_ONLY:
                    rule.setNetworkInterface(Firewall.NetworkInterface.WIFI_DATA_ONLY); // WIFI 데이터만
                    break;
                case NETWORK_INTERFACE_ALL:
                default:
                    rule.setNetworkInterface(Firewall.NetworkInterface.ALL_NETWORKS); // 모든 네트워크, Default
                    break;
            }
        }
        // Direction is set on every rule from the OutputFirewallMode feature flag: OUTPUT when it
        // is enabled, ALL otherwise.
        rule.setDirection(DeviceFeatureHolder.OutputFirewallMode.isEnabled() ? Firewall.Direction.OUTPUT : Firewall.Direction.ALL);

        return rule;
    }
}
