/*
 * Lists SDK versions whose codes follow major*100 + minor*10 + patch, e.g. 2.4.1 is 241, plus NONE
 * at 0 and HIGHER, which is declared last but has code 1. fromOrdinal picks the constant at a
 * position in declaration order, not the one with a matching code. Out of range, it returns HIGHER
 * relabelled with the given text. Comparisons also use declaration order.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

public enum SamsungPremiumSdkVersion {
    NONE(0, "None"),
    SDK_1_0(100, "1.0"),
    SDK_1_0_1(101, "1.0.1"),
    SDK_1_0_2(102, "1.0.2"),
    SDK_1_1(110, "1.1.0"),
    SDK_1_2(120, "1.2.0"),
    SDK_2_0(200, "2.0"),
    SDK_2_1(210, "2.1"),
    SDK_2_2(220, "2.2"),
    SDK_2_3(230, "2.3"),
    SDK_2_4(240, "2.4"),
    SDK_2_4_1(241, "2.4.1"),
    SDK_2_5(250, "2.5"),
    SDK_2_5_1(251, "2.5.1"),
    SDK_2_6(260, "2.6"),
    SDK_2_7(270, "2.7"),
    SDK_2_7_1(271, "2.7.1"),
    SDK_2_8(280, "2.8"),
    SDK_2_9(290, "2.9"),
    SDK_3_0(300, "3.0"),
    SDK_3_1(310, "3.1"),
    SDK_3_2(320, "3.2"),
    SDK_3_2_1(321, "3.2.1"),
    SDK_3_3(330, "3.3"),
    SDK_3_4(340, "3.4"),
    SDK_3_4_1(341, "3.4.1"),
    SDK_3_5(350, "3.5"),
    SDK_3_6(360, "3.6"),
    HIGHER(1, "Higher"),
    ;

    SamsungPremiumSdkVersion(int sdkVersionCode, String label) {
        this.sdkVersionCode = sdkVersionCode;
        this.label = label;
    }
    private final int sdkVersionCode;
    private String label;

    /**
     * fromOrdinal(2, x) gives SDK_1_0_1 (code 101). Any position outside 0 to 28 gives HIGHER with
     * its label replaced by version.
     */
    public static SamsungPremiumSdkVersion fromOrdinal(int ordinal, String version) {
        SamsungPremiumSdkVersion samsungPremiumSdkVersion =  SamsungPremiumSdkVersion.HIGHER;
        try{
            samsungPremiumSdkVersion = SamsungPremiumSdkVersion.values()[ordinal];

        }catch (IndexOutOfBoundsException e){
            ErrorLogger.warn(e);
            samsungPremiumSdkVersion.label = version;
        }

        return samsungPremiumSdkVersion;
    }

    public int getCode() {
        return sdkVersionCode;
    }
    public String getLabel() {
        return label;
    }

    /**
     * SDK_3_6.lessThan(HIGHER) is true (ordinal 27 < 28), even though their codes are 360 and 1.
     */
    public boolean lessThan(SamsungPremiumSdkVersion version) {
        return ordinal() < version.ordinal();
    }

    public boolean moreThanEqual(SamsungPremiumSdkVersion version) {
        return ordinal() >= version.ordinal();
    }

}
