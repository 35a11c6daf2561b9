/*
 * Describes one firewall rule as strings and turns it into a Knox FirewallRule. The caller picks
 * the rule type and the address type when calling buildRule. The entity supplies the IP address,
 * port number, package, port location and network interface, and each is applied only when present
 * or recognised. Six of the seven fields are private, so the three setters are how outside code
 * fills in the package, port location and port number.
 */
package com.lansabex.emm.emmagent.service.general.policy.firewall

import org.apache.commons.lang3.StringUtils
import com.samsung.android.knox.AppIdentity
import com.samsung.android.knox.net.firewall.Firewall
import com.samsung.android.knox.net.firewall.FirewallRule
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "FirewallRule")
class FirewallRuleEntity : AbstractEntity() {

    @FieldType("Direction")
    private var direction: String? = null

    @FieldType("IpAddress")
    var ipAddress: String? = null

    @FieldType("NetworkInterface")
    private var networkInterface: String? = null

    @FieldType("PackageName")
    private var packageName: String? = null

    @FieldType("PortLocation")
    private var portLocation: String? = null

    @FieldType("PortNumber")
    private var portNumber: String? = null

    @FieldType("Protocol")
    private var protocol: String? = null

    /**
     * buildRule compares fields against these wire values exactly, case included; "*" means all
     * for both the network interface and the port location.
     */
    companion object Constants {

        private const val NETWORK_INTERFACE_ALL = "*"

        private const val NETWORK_INTERFACE_MOBILE_DATA_ONLY = "data"

        private const val NETWORK_INTERFACE_WIFI_DATA_ONLY = "wifi"

        private const val PORT_LOCATION_ALL = "*"

        private const val PORT_LOCATION_LOCAL = "local"

        private const val PORT_LOCATION_REMOTE = "remote"
    }

    /**
     * These setters exist because the backing properties are private; each one stores the value as
     * given, null included.
     */
    fun setPackageName(packageName: String?) {
        this.packageName = packageName
    }

    fun setPortLocation(portLocation: String?) {
        this.portLocation = portLocation
    }

    fun setPortNumber(portNumber: String?) {
        this.portNumber = portNumber
    }

    /**
     * Null or empty IP address, port number and package name are skipped, so the rule keeps
     * whatever the FirewallRule constructor gave it for those. The package goes in as an
     * AppIdentity with a null second argument.
     */
    fun buildRule(ruleType: FirewallRule.RuleType?, addressType: Firewall.AddressType?): FirewallRule {
        val rule = FirewallRule(ruleType, addressType)

        if (!StringUtils.isEmpty(ipAddress)) {
            rule.setIpAddress(ipAddress)
        }

        if (!StringUtils.isEmpty(portNumber)) {
            rule.setPortNumber(portNumber)
        }

        if (!StringUtils.isEmpty(packageName)) {
            rule.setApplication(AppIdentity(packageName, null))
        }

        // Only the three exact strings set a port location. For example, "remote" gives REMOTE,
        // but "REMOTE", any other string or null leaves the port location untouched.
        when (portLocation) {
            PORT_LOCATION_ALL -> {
                rule.setPortLocation(Firewall.PortLocation.ALL)
            }
            PORT_LOCATION_REMOTE -> {
                rule.setPortLocation(Firewall.PortLocation.REMOTE)
            }
            PORT_LOCATION_LOCAL -> {
                rule.setPortLocation(Firewall.PortLocation.LOCAL)
            }
        }

        // Unlike the port location, an unrecognised non-empty interface falls back to
        // ALL_NETWORKS, so "ethernet" yields ALL_NETWORKS; only a null or empty value leaves the
        // interface unset.
        if (!StringUtils.isEmpty(networkInterface)) {
            val ni: Firewall.NetworkInterface = when (networkInterface) {
                NETWORK_INTERFACE_ALL -> {
                    Firewall.NetworkInterface.ALL_NETWORKS
                }
                NETWORK_INTERFACE_MOBILE_DATA_ONLY -> {
                    Firewall.NetworkInterface.MOBILE_DATA_ONLY
                }
                NETWORK_INTERFACE_WIFI_DATA_ONLY -> {
                    Firewall.NetworkInterface.WIFI_DATA_ONLY
                }
                else -> Firewall.NetworkInterface.ALL_NETWORKS
            }
            rule.setNetworkInterface(ni)
        }

        return rule
    }

}
