package com.lansabex.emm.emmagent.service.knox.policy.firewall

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
class FirewallRuleEntityTest {

    private fun parse(json: String) = FirewallRuleEntity().apply {
        toEntity(JsonFactory().createParser(json), SerializationConfig.create())
    }

    @Test
    fun ruleFromServerJsonIsBuiltOnTheKnoxFirewallRule() {
        val rule = parse(
            """{"IpAddress":"10.0.0.1","PortNumber":"443","PackageName":"com.example.mail",""" +
                """"PortLocation":"remote","NetworkInterface":"wifi"}"""
        ).buildRule(FirewallRule.RuleType.DENY, Firewall.AddressType.IPV4)

        assertEquals(FirewallRule.RuleType.DENY, rule.ruleType)
        assertEquals("10.0.0.1", rule.ipAddress)
        assertEquals("443", rule.portNumber)
        assertEquals("com.example.mail", rule.application.packageName)
        assertEquals(Firewall.PortLocation.REMOTE, rule.portLocation)
        assertEquals(Firewall.NetworkInterface.WIFI_DATA_ONLY, rule.networkInterface)
    }

    @Test
    fun emptyAndUnknownValuesLeaveTheirSettingUnsetOrFallBack() {
        val rule = parse("""{"IpAddress":"","PortLocation":"Remote","NetworkInterface":"Wifi"}""")
            .buildRule(FirewallRule.RuleType.ALLOW, Firewall.AddressType.IPV6)

        assertNull(rule.ipAddress)
        assertNull(rule.application)
        assertNull(rule.portLocation)
        assertEquals(Firewall.NetworkInterface.ALL_NETWORKS, rule.networkInterface)
    }
}
