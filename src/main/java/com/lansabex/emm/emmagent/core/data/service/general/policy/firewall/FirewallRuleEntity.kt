/*
 * Holds one app firewall rule as strings and turns it into a Samsung Knox FirewallRule. The
 * strings are filled from the annotated keys shown in the JSON example, and callers may replace
 * the port location and port number through the two setters. toFirewallRule takes the rule type
 * and address type from the caller and copies only non-empty address, port and package values. It
 * then maps the text codes for port location and network interface to Knox enums, while the
 * direction comes from the device output mode.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.firewall

import AGENT.feature.DeviceFeatureHolder
import AGENT.util.KnoxContainerUtils
import com.samsung.android.knox.AppIdentity
import com.samsung.android.knox.net.firewall.Firewall
import com.samsung.android.knox.net.firewall.FirewallRule
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * 방화벽 규칙 JSON 예시:
 * {"IpAddress":"host.example","PortNumber":"100","PackageName":"com.samsung.android.email.provider","PortLocation":"local","NetworkInterface":"*","Direction":"*","Protocol":"*"}
 */
@EntityType(code = "FirewallRule")
class FirewallRuleEntity : AbstractEntity() {
    /**
     * Codes match exactly and case-sensitively, because when compares strings with equals, so
     * "Local" or "WIFI" match nothing.
     */
    companion object {
        private const val PORT_LOCATION_ALL = "*"
        private const val PORT_LOCATION_LOCAL = "local"
        private const val PORT_LOCATION_REMOTE = "remote"

        private const val NETWORK_INTERFACE_ALL = "*"
        private const val NETWORK_INTERFACE_MOBILE_DATA_ONLY = "data"
        private const val NETWORK_INTERFACE_WIFI_DATA_ONLY = "wifi"
    }

    @FieldType("IpAddress")
    var ipAddress: String? = null

    @FieldType("PortNumber")
    private var portNumber: String? = null

    @FieldType("PackageName")
    var packageName: String? = null

    @FieldType("PortLocation")
    private var portLocation: String? = null

    @FieldType("NetworkInterface")
    private var networkInterface: String? = null

    @FieldType("Direction")
    private var direction: String? = null

    @FieldType("Protocol")
    private var protocol: String? = null

    /**
     * Both setters write straight to fields that toFirewallRule reads, so they must be called
     * before conversion to take effect.
     */
    fun setPortLocation(portLocation: String?) {
        this.portLocation = portLocation
    }

    fun setPortNumber(portNumber: String?) {
        this.portNumber = portNumber
    }

    /**
     * Each call builds a new FirewallRule. Null or empty values, as judged by
     * KnoxContainerUtils.isEmpty, are skipped, so the rule keeps what its constructor set.
     */
    fun toFirewallRule(isAllowList: FirewallRule.RuleType?, ipAddressType: Firewall.AddressType?): FirewallRule {
        val firewallRule = FirewallRule(isAllowList, ipAddressType)

        if (!KnoxContainerUtils.isEmpty(ipAddress)) firewallRule.ipAddress = ipAddress
        if (!KnoxContainerUtils.isEmpty(portNumber)) firewallRule.portNumber = portNumber
        if (!KnoxContainerUtils.isEmpty(packageName)) {
            val appIdentity = AppIdentity(packageName, null)
            firewallRule.application = appIdentity
        }
        // A null or unknown port location sets nothing, unlike the network interface below.
        when (portLocation) {
            PORT_LOCATION_ALL -> firewallRule.setPortLocation(Firewall.PortLocation.ALL)
            PORT_LOCATION_LOCAL -> firewallRule.setPortLocation(Firewall.PortLocation.LOCAL)
            PORT_LOCATION_REMOTE -> firewallRule.setPortLocation(Firewall.PortLocation.REMOTE)
            else -> {}
        }
        // When NetworkInterface is present, some interface is always set: an unknown code such as
        // "lte" falls back to ALL_NETWORKS, the same as "*".
        if (!KnoxContainerUtils.isEmpty(networkInterface)) {
            var nInterface = Firewall.NetworkInterface.ALL_NETWORKS
            when (networkInterface) {
                NETWORK_INTERFACE_ALL -> nInterface = Firewall.NetworkInterface.ALL_NETWORKS
                NETWORK_INTERFACE_MOBILE_DATA_ONLY -> nInterface = Firewall.NetworkInterface.MOBILE_DATA_ONLY
                NETWORK_INTERFACE_WIFI_DATA_ONLY -> nInterface = Firewall.NetworkInterface.WIFI_DATA_ONLY
                else -> {}
            }
            firewallRule.setNetworkInterface(nInterface)
        }

        // 규칙의 Direction 값과 관계없이 기기 설정에 따라 OUTPUT 또는 ALL 로 지정
        firewallRule.setDirection(if (DeviceFeatureHolder.OutputFirewallMode.isOutputOnly()) Firewall.Direction.OUTPUT else Firewall.Direction.ALL)

        return firewallRule
    }
}
