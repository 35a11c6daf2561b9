package com.lansabex.emm.emmagent.core.data.service.general.inventory.wifi;

import AGENT.wifi.ConnectedState;
import AGENT.wifi.HiddenSsidState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * The type Current connection state entity.
 */

@EntityType(code = "CurrentConnectionState")
public class CurrentConnectionStateEntity extends AbstractEntity {
    /**
     * BSSID, IP address, link speed and SSID are plain strings. No address format, unit or length
     * is checked here.
     */
    @FieldType("Bssid")
    private String bssid;

    /**
     * Connected and hidden-SSID states are enums and stay null until their setters are called.
     */
    @FieldType("Connected")
    private ConnectedState connected;

    @FieldType("HiddenSsid")
    private HiddenSsidState hiddenSsid;

    @FieldType("IpAddress")
    private String ipAddress;

    @FieldType("LinkSpeed")
    private String linkSpeed;

    @FieldType("Ssid")
    private String ssid;

    /**
     * Sets bssid.
     *
     * @param bssid the bssid
     */
    public void setBssid(String bssid) {
        // This class has setters only. Every value, including null, is stored exactly as passed.
        this.bssid = bssid;
    }

    /**
     * Sets connected.
     *
     * @param connected the connected
     */
    public void setConnected(ConnectedState connected) {
        this.connected = connected;
    }

    /**
     * Sets hidden ssid.
     *
     * @param hiddenSsid the hidden ssid
     */
    public void setHiddenSsid(HiddenSsidState hiddenSsid) {
        this.hiddenSsid = hiddenSsid;
    }

    /**
     * Sets ip address.
     *
     * @param ipAddress the ip address
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Sets link speed.
     *
     * @param linkSpeed the link speed
     */
    public void setLinkSpeed(String linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    /**
     * Sets ssid.
     *
     * @param ssid the ssid
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
