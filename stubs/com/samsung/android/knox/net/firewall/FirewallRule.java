// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. Only the members the project calls; it keeps what is set so it can be read back.
package com.samsung.android.knox.net.firewall;

import com.samsung.android.knox.AppIdentity;

public class FirewallRule {

    public enum RuleType { ALLOW, DENY }

    private final RuleType ruleType;

    private final Firewall.AddressType addressType;

    private String ipAddress;

    private String portNumber;

    private AppIdentity application;

    private Firewall.PortLocation portLocation;

    private Firewall.NetworkInterface networkInterface;

    public FirewallRule(RuleType ruleType, Firewall.AddressType addressType) {
        this.ruleType = ruleType;
        this.addressType = addressType;
    }

    public RuleType getRuleType() {
        return ruleType;
    }

    public Firewall.AddressType getAddressType() {
        return addressType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(String portNumber) {
        this.portNumber = portNumber;
    }

    public AppIdentity getApplication() {
        return application;
    }

    public void setApplication(AppIdentity application) {
        this.application = application;
    }

    public Firewall.PortLocation getPortLocation() {
        return portLocation;
    }

    public void setPortLocation(Firewall.PortLocation portLocation) {
        this.portLocation = portLocation;
    }

    public Firewall.NetworkInterface getNetworkInterface() {
        return networkInterface;
    }

    public void setNetworkInterface(Firewall.NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }
}
