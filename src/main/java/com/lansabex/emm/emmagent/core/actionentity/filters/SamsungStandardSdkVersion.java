/*
 * Lists SDK versions whose codes follow major*100 + minor*10 + patch, e.g. 6.4.1 is 641, plus NONE
 * at 0 and HIGHER, which comes last with code 1. fromOrdinal picks by position in declaration
 * order, and falls back to HIGHER relabelled with the given text when the position is outside the
 * array. lessThan and moreThanEqual use declaration order as well.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

public enum SamsungStandardSdkVersion {
    NONE(0, "None"),
    SDK_2_0(200, "2.0"),
    SDK_2_1(210, "2.1"),
    SDK_2_2(220, "2.2"),
    SDK_3_0(300, "3.0"),
    SDK_4_0(400, "4.0"),
    SDK_4_0_1(401, "4.0.1"),
    SDK_4_1(410, "4.1"),
    SDK_5_0(500, "5.0"),
    SDK_5_1(510, "5.1"),
    SDK_5_2(520, "5.2"),
    SDK_5_3(530, "5.3"),
    SDK_5_4(540, "5.4"),
    SDK_5_4_1(541, "5.4.1"),
    SDK_5_5(550, "5.5"),
    SDK_5_5_1(551, "5.5.1"),
    SDK_5_6(560, "5.6"),
    SDK_5_7(570, "5.7"),
    SDK_5_7_1(571, "5.7.1"),
    SDK_5_8(580, "5.8.0"),
    SDK_5_9(590, "5.9.0"),
    SDK_6_0(600, "6.0.0"),
    SDK_6_1(610, "6.1.0"),
    SDK_6_2(620, "6.2.0"),
    SDK_6_2_1(621, "6.2.1"),
    SDK_6_3(630, "6.3.0"),
    SDK_6_4(640, "6.4.0"),
    SDK_6_4_1(641, "6.4.1"),
    SDK_6_5(650, "6.5"),
    SDK_6_6(660, "6.6"),
    HIGHER(1, "Higher"),
    ;

    SamsungStandardSdkVersion(int sdkVersionCode, String label) {
        this.sdkVersionCode = sdkVersionCode;
        this.label = label;
    }
    private final int sdkVersionCode;
    private String label;

    /**
     * fromOrdinal(4, x) gives SDK_3_0 (code 300), not a constant with code 4. Any position outside
     * 0 to 30 gives HIGHER with its label set to version.
     */
    public static SamsungStandardSdkVersion fromOrdinal(int ordinal, String version) {
        SamsungStandardSdkVersion samsungStandardSdkVersion =  SamsungStandardSdkVersion.HIGHER;
        try{
            samsungStandardSdkVersion = SamsungStandardSdkVersion.values()[ordinal];

        }catch (IndexOutOfBoundsException e){
            ErrorLogger.warn(e);
            samsungStandardSdkVersion.label = version;
        }

        return samsungStandardSdkVersion;
    }

    public int getCode() {
        return sdkVersionCode;
    }
    public String getLabel() {
        return label;
    }

    /**
     * SDK_6_6.lessThan(HIGHER) is true (ordinal 29 < 30), even though their codes are 660 and 1.
     */
    public boolean lessThan(SamsungStandardSdkVersion version) {
        return ordinal() < version.ordinal();
    }

    public boolean moreThanEqual(SamsungStandardSdkVersion version) {
        return ordinal() >= version.ordinal();
    }

}
