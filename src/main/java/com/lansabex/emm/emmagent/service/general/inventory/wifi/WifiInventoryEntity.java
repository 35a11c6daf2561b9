/*
 * Wi-Fi inventory record for the primary area, holding the current connection details, the MAC
 * address and a WifiState value. The connection entity is created with the record and reachable
 * only through its getter, so callers fill it in place; MAC address and state have setters only.
 */
package com.lansabex.emm.emmagent.service.general.inventory.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "WiFi")
public class WifiInventoryEntity extends AbstractInventoryEntity {
    /**
     * Initialised here and never reassigned in this class, so repeated getCurrentConnectionState
     * calls return one shared, non-null object.
     */
    @FieldType("CurrentConnectionState")
    private CurrentConnectionStateEntity currentConnectionState = new CurrentConnectionStateEntity();

    @FieldType("MacAddress")
    private String macAddress;

    /**
     * The FieldType label "WiFiState" differs in casing from the Java name wifiState.
     */
    @FieldType("WiFiState")
    private WifiState wifiState;

    public CurrentConnectionStateEntity getCurrentConnectionState() {
        return currentConnectionState;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setWifiState(WifiState wifiState) {
        this.wifiState = wifiState;
    }
}
