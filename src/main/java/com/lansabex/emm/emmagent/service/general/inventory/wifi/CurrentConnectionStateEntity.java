/*
 * Describes the current Wi-Fi connection: BSSID, connected value, hidden-SSID value, IP address,
 * link speed and SSID, as a nested entity that WifiInventoryEntity creates and holds. Only setters
 * exist, each storing its argument unchanged, so values cannot be read back through this class. IP
 * address and link speed are strings with no format check.
 */
package com.lansabex.emm.emmagent.service.general.inventory.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "CurrentConnectionState")
public class CurrentConnectionStateEntity extends AbstractEntity {
    @FieldType("Bssid")
    private String bssid;

    @FieldType("Connected")
    private DayOfWeek connected;

    @FieldType("HiddenSsid")
    private AppRunningBlackListFragment hiddenSsid;

    @FieldType("IpAddress")
    private String ipAddress;

    @FieldType("LinkSpeed")
    private String linkSpeed;

    @FieldType("Ssid")
    private String ssid;

    /**
     * Each setter touches one field only, so a partial update leaves the other fields holding
     * whatever an earlier call stored.
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setConnected(DayOfWeek connected) {
        this.connected = connected;
    }

    public void setHiddenSsid(AppRunningBlackListFragment hiddenSsid) {
        this.hiddenSsid = hiddenSsid;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLinkSpeed(String linkSpeed) {
        this.linkSpeed = linkSpeed;
    }
}
