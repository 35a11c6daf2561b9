/*
 * Holds a set of per-feature settings (Bluetooth, camera, USB, Wi-Fi and similar) that Gson reads
 * from or writes to JSON, and renders them as readable text. Each property's @SerializedName gives
 * the exact, case-sensitive JSON key, so the Kotlin name can differ from the key, as wiFi does
 * from WiFi. No value is parsed or checked here; callers interpret the strings.
 */
package com.lansabex.emm.client.core.gsonobject.agent

import com.google.gson.annotations.SerializedName

/**
 * All seventeen parameters default to null, so an absent key leaves its property null. The
 * properties are var, so the object can be filled or changed after it is built.
 */
class MDMPolicy(
    @SerializedName("BlueTooth") var blueTooth: String? = null,
    @SerializedName("BlueToothTethering") var blueToothTethering: String? = null,
    @SerializedName("BlueToothDataTransfer") var blueToothDataTransfer: String? = null,
    @SerializedName("BlueToothDesktopConnectivity") var blueToothDesktopConnectivity: String? = null,
    @SerializedName("Camera") var camera: String? = null,
    @SerializedName("Gps") var gps: String? = null,
    @SerializedName("AudioRecord") var audioRecord: String? = null,
    @SerializedName("Microphone") var microphone: String? = null,
    @SerializedName("Clipboard") var clipboard: String? = null,
    @SerializedName("ScreenCapture") var screenCapture: String? = null,
    @SerializedName("UsbPcConnectivity") var usbPcConnectivity: String? = null,
    @SerializedName("UsbDebugging") var usbDebugging: String? = null,
    @SerializedName("UsbHostStorage") var usbHostStorage: String? = null,
    @SerializedName("UsbTethering") var usbTethering: String? = null,
    @SerializedName("WiFi") var wiFi: String? = null,
    @SerializedName("WiFiDirect") var wiFiDirect: String? = null,
    @SerializedName("WiFiHotSpot") var wiFiHotSpot: String? = null
){
    override fun toString(): String {
        // Builds JSON-shaped text by joining strings rather than through Gson, and wraps each
        // value in quotes even when it is null, so camera = null prints "Camera":"null". Because
        // of the leading MDMPolicy: label, the result is not itself JSON.
        return "MDMPolicy:{" +
                "\"BlueTooth\":\"" + blueTooth  + "\", " +
                "\"BlueToothTethering\":\"" + blueToothTethering + "\", " +
                "\"BlueToothDataTransfer\":\"" + blueToothDataTransfer + "\", " +
                "\"BlueToothDesktopConnectivity\":\"" + blueToothDesktopConnectivity + "\", " +
                "\"Camera\":\"" + camera + "\", " +
                "\"Gps\":\"" + gps + "\", " +
                "\"AudioRecord\":\"" + audioRecord + "\", " +
                "\"Microphone\":\"" + microphone + "\", " +
                "\"Clipboard\":\"" + clipboard + "\", " +
                "\"ScreenCapture\":\"" + screenCapture + "\", " +
                "\"UsbPcConnectivity\":\"" + usbPcConnectivity + "\", " +
                "\"UsbDebugging\":\"" + usbDebugging + "\", " +
                "\"UsbHostStorage\":\"" + usbHostStorage + "\", " +
                "\"UsbTethering\":\"" + usbTethering + "\", " +
                "\"WiFi\":\"" + wiFi + "\", " +
                "\"WiFiDirect\":\"" + wiFiDirect + "\", " +
                "\"WiFiHotSpot\":\"" + wiFiHotSpot + "\"" +
                "}"
    }
}
