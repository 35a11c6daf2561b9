/*
 * Reads the device's Wi-Fi MAC address, line-1 phone number and device id once, in the
 * constructor, and caches them. Each getter then returns the cached value, or null when that value
 * is null or an empty string.
 */
package com.lansabex.emm.sdk.provisioning.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * 단말의 mac address, mobile number, imei number를 획득하여 관련 함수를 제공하는 클래스
 */
public class ProvisioningMobileInfo {
    private final String tag = ProvisioningMobileInfo.class.getSimpleName();
    private String macAddress = null;
    private String mobileNumber = null;
    private String imeiNumber = null;
    
    /**
     * The annotation only silences the lint check for missing permissions; it grants no permission
     * at runtime.
     */
    @SuppressLint("MissingPermission")
    public ProvisioningMobileInfo(Context context) {
        // This Wi-Fi lookup sits outside the try, so an exception here leaves the constructor and
        // no object is built.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        macAddress = wifiInfo.getMacAddress();
        
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // If getLine1Number throws, getDeviceId is never reached, so both numbers stay null; the
        // error is logged and construction still finishes.
        try {
            mobileNumber = telephonyManager.getLine1Number();
            imeiNumber = telephonyManager.getDeviceId();
        } catch (Exception e) {
            Log.e(tag, "TelephonyManager Exception Error");
            Log.e(tag, e.toString());
        }
    }
    
    /**
     * Treats an empty string like null, so callers test only for null; for example a stored ""
     * comes back as null.
     */
    public String getImeiNumber() {
        if (imeiNumber != null && !imeiNumber.equals(""))
            return imeiNumber;
        else
            return null;
    }
    
    /**
     * Same rule as for the IMEI: an empty MAC string is returned as null.
     */
    public String getMacAddress() {
        if (macAddress != null && !macAddress.equals(""))
            return macAddress;
        else
            return null;
    }
    
    /**
     * The phone number also comes back as null when the telephony lookup failed in the
     * constructor.
     */
    public String getMobileNumber() {
        if (mobileNumber != null && !mobileNumber.equals(""))
            return mobileNumber;
        else
            return null;
    }
}
