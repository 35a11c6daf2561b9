/*
 * Lists SDK levels with a code, a label and, from SDK_11 on, a dotted version string. NONE through
 * SDK_10 use the two-argument constructor and leave version null. fromOrdinal matches its first
 * argument against codes, not positions, and falls back to HIGHER carrying the given text as both
 * label and version. lessThan and moreThanEqual compare declaration order, so HIGHER, whose code
 * is 1, still sorts above SDK_33.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

public enum SamsungOneSdkVersion {
    NONE(-1, "None"),
    NONE_2(0, "None2"),
    SDK_6(6, "6"),
    SDK_7(7, "7"),
    SDK_8(8, "8"),
    SDK_9(9, "9"),
    SDK_10(10, "10"),
    SDK_11(11, "11","2.0"),
    SDK_12(12, "12","2.1"),
    SDK_13(13, "13","2.2"),
    SDK_14(14, "14","2.3"),
    SDK_15(15, "15","2.4"),
    SDK_16(16, "16","2.4.1"),
    SDK_17(17, "17","2.5"),
    SDK_18(18, "18","2.5.1"),
    SDK_19(19, "19","2.6"),
    SDK_20(20, "20","2.7"),
    SDK_21(21, "21","2.7.1"),
    SDK_22(22, "22","2.8"),
    SDK_23(23, "23","2.9"),
    SDK_24(24, "24","3.0"),
    SDK_25(25, "25","3.1"),
    SDK_26(26, "26","3.2"),
    SDK_27(27, "27","3.2.1"),
    SDK_28(28, "28","3.3"),
    SDK_29(29, "29","3.4"),
    SDK_30(30, "30","3.4.1"),
    SDK_31(31, "31","3.5"),
    SDK_32(32, "32","3.6"),
    SDK_33(33, "33","3.7"),
    HIGHER(1, "Higher","Higher")
    ;

    SamsungOneSdkVersion(int sdkVersionCode, String label) {
        this.sdkVersionCode = sdkVersionCode;
        this.label = label;
    }
    SamsungOneSdkVersion(int sdkVersionCode, String label, String version) {
        this.sdkVersionCode = sdkVersionCode;
        this.label = label;
        this.version = version;
    }

    private final int sdkVersionCode;
    private String label;
    private String version;

    /**
     * The first constant whose code equals the argument wins. 20 gives SDK_20, and 1 gives HIGHER
     * unchanged, since only HIGHER has code 1. Values such as 5 or 34 match nothing, so HIGHER is
     * returned with its label and version set to the second argument.
     */
    public static SamsungOneSdkVersion fromOrdinal(int ordinal, String version) {
        SamsungOneSdkVersion samsungOneSdkVersion = null;

        for (SamsungOneSdkVersion version1 : SamsungOneSdkVersion.values()) {
            if (version1.sdkVersionCode == ordinal) {
                samsungOneSdkVersion = version1;
                break;
            }
        }

        if (samsungOneSdkVersion == null) {
            samsungOneSdkVersion = SamsungOneSdkVersion.HIGHER;
            samsungOneSdkVersion.label = version;
            samsungOneSdkVersion.version = version;
        }
        return samsungOneSdkVersion;
    }

    public int getCode() {
        return sdkVersionCode;
    }
    public String getLabel() {
        return label;
    }
    public String getVersion() {
        return version;
    }

    /**
     * Orders by ordinal. NONE (code -1) comes before NONE_2 (code 0), and SDK_33.lessThan(HIGHER)
     * is true although 33 > 1.
     */
    public boolean lessThan(SamsungOneSdkVersion version) {
        return ordinal() < version.ordinal();
    }

    public boolean moreThanEqual(SamsungOneSdkVersion version) {
        return ordinal() >= version.ordinal();
    }

}
