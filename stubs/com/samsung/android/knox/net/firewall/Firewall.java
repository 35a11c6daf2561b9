// Stand-in for the Samsung Knox SDK (com.samsung.android.knox), which no registry serves: a device
// SDK is not rebuilt. Only the types the project calls.
package com.samsung.android.knox.net.firewall;

public class Firewall {

    public enum AddressType { IPV4, IPV6 }

    public enum NetworkInterface { ALL_NETWORKS, MOBILE_DATA_ONLY, WIFI_DATA_ONLY }

    public enum PortLocation { ALL, LOCAL, REMOTE }
}
