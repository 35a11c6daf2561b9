package com.lansabex.emm.emmagent.service.general.policy.firewall

import AGENT.ccmode.DownloadProgressbarSetting
import AGENT.entity.EntityFormatter
import com.samsung.android.knox.net.firewall.Firewall
import com.samsung.android.knox.net.firewall.FirewallRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirewallPolicyEntityTest {

    @Test
    fun serverPolicyBuildsTheFirewallRulesItSets() {
        val policy = EntityFormatter.populate(
            """{"EnableFirewall":"Enable","DenyAppRuleList":[{"IpAddress":"10.1.2.3","PortNumber":"443",
              "PortLocation":"remote","NetworkInterface":"lte","PackageName":"com.example.mail"}]}""",
            FirewallPolicyEntity()
        )
        assertEquals(DownloadProgressbarSetting.ENABLE, policy.firewallEnable)

        val rule = policy.denyAppRuleList!!.single().buildRule(FirewallRule.RuleType.DENY, Firewall.AddressType.IPV4)
        assertEquals("10.1.2.3", rule.ipAddress)
        assertEquals("443", rule.portNumber)
        assertEquals(Firewall.PortLocation.REMOTE, rule.portLocation)
        // An interface code it does not know applies the rule to all networks.
        assertEquals(Firewall.NetworkInterface.ALL_NETWORKS, rule.networkInterface)
        assertEquals("com.example.mail", rule.application.packageName)
    }
}
