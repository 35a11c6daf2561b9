package com.lansabex.emm.emmagent.core.data.service.general.inventory.wifi;

import AGENT.inventory.InventoryCategory;
import AGENT.wifi.WifiState;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

/**
 * Wifi entity for saving inventory information.
 */

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "WiFi")
public class WifiInventoryEntity extends AbstractInventoryEntity {
    /**
     * Created with the object and without a setter, so it is filled in place through
     * getCurrentConnectionState() and never null here.
     */
    @FieldType("CurrentConnectionState")
    private CurrentConnectionStateEntity currentConnectionState = new CurrentConnectionStateEntity();

    @FieldType("MacAddress")
    private String macAddress;

    /**
     * The field code is "WiFiState" and the entity code is "WiFi". Both use a capital F, unlike
     * the Java name wifiState.
     */
    @FieldType("WiFiState")
    private WifiState wifiState;

    /**
     * Gets current connection state.
     *
     * @return the current connection state
     */
    public CurrentConnectionStateEntity getCurrentConnectionState() {
        // Returns the stored entity, not a copy, so changes made on it apply to this inventory.
        return currentConnectionState;
    }

    /**
     * Sets mac address.
     *
     * @param macAddress the mac address
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Sets wifi state.
     *
     * @param wifiState the wifi state
     */
    public void setWifiState(WifiState wifiState) {
        this.wifiState = wifiState;
    }
}
