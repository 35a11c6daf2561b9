package com.lansabex.emm.emmagent.service.knox.policy.firewall

import AGENT.ccmode.DownloadProgressbarSetting
import AGENT.entity.SerializationConfig
import com.fasterxml.jackson.core.JsonFactory
import com.samsung.android.knox.net.firewall.Firewall
import com.samsung.android.knox.net.firewall.FirewallRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirewallPolicyEntityTest {

    private fun parse(json: String) = FirewallPolicyEntity().apply {
        toEntity(JsonFactory().createParser(json), SerializationConfig.create())
    }

    @Test
    fun policyFromServerIsAppliedAsKnoxFirewallRulesAndReadBack() {
        val policy = parse(
            """{"EnableFirewall":"Enable","DenyRuleList":["10.0.0.0/8"],"DenyAppRuleList":[""" +
                """{"IpAddress":"10.0.0.1","PortNumber":"443","PackageName":"com.example.mail",""" +
                """"PortLocation":"remote","NetworkInterface":"wifi"}]}"""
        )
        val rule = policy.denyAppRuleList[0].buildRule(FirewallRule.RuleType.DENY, Firewall.AddressType.IPV4)

        assertEquals(DownloadProgressbarSetting.ENABLE, policy.firewallEnable)
        assertEquals(listOf("10.0.0.0/8"), policy.denyRuleList)
        assertEquals(FirewallRule.RuleType.DENY, rule.ruleType)
        assertEquals("10.0.0.1", rule.ipAddress)
        assertEquals("443", rule.portNumber)
        assertEquals("com.example.mail", rule.application.packageName)
        assertEquals(Firewall.PortLocation.REMOTE, rule.portLocation)
        assertEquals(Firewall.NetworkInterface.WIFI_DATA_ONLY, rule.networkInterface)
        assertEquals("Enable", policy.toMap()["EnableFirewall"])
    }

    @Test
    fun emptyAndUnknownRuleValuesLeaveTheirSettingUnsetOrFallBack() {
        val rule = parse("""{"AllowAppRuleList":[{"IpAddress":"","PortLocation":"Remote","NetworkInterface":"Wifi"}]}""")
            .allowAppRuleList[0].buildRule(FirewallRule.RuleType.ALLOW, Firewall.AddressType.IPV6)

        assertNull(rule.ipAddress)
        assertNull(rule.application)
        assertNull(rule.portLocation)
        assertEquals(Firewall.NetworkInterface.ALL_NETWORKS, rule.networkInterface)
    }
}
