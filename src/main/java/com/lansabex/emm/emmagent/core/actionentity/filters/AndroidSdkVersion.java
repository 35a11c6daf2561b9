/*
 * Enumerates Android API levels, each with a numeric code and a display label. For NONE through
 * NATIVE_R the code equals the ordinal, 0 to 30, while HIGHER is last with code 100. fromOrdinal
 * maps a position back to a constant and falls back to HIGHER when the position is out of range.
 * Comparisons use declaration order, so HIGHER sorts above every named level.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

public enum AndroidSdkVersion {
    NONE(0,"None"),
    NATIVE_BASE(1, "Base"),
    NATIVE_BASE_1_1(2, "Base 1.1"),
    NATIVE_CUPCAKE(3, "Cupcake"),
    NATIVE_DONUT(4, "Donut"),
    NATIVE_ECLAIR(5, "Eclair"),
    NATIVE_ECLAIR_0_1(6, "Eclair 0.1"),
    NATIVE_ECLAIR_MR1(7, "Eclair MR1"),
    NATIVE_FROYO(8, "Froyo"),
    NATIVE_GINGERBREAD(9, "Gingerbread"),
    NATIVE_GINGERBREAD_MR1(10, "Gingerbread MR1"),
    NATIVE_HONEYCOMB(11,"Honeycomb"),
    NATIVE_HONEYCOMB_MR1(12, "Honeycomb MR1"),
    NATIVE_HONEYCOMB_MR2(13, "Honeycomb MR2"),
    NATIVE_ICE_CREAM_SANDWICH(14, "Icecream Sandwich"),
    NATIVE_ICE_CREAM_SANDWICH_MR1(15, "Icecream Sandwich MR1"),
    NATIVE_JELLY_BEAN(16, "Jellybean"),
    NATIVE_JELLY_BEAN_MR1(17, "Jellybean MR1"),
    NATIVE_JELLY_BEAN_MR2(18, "Jellybean MR2"),
    NATIVE_KITKAT(19, "Kitkat"),
    NATIVE_KITKATW(20,"KitKatW"),
    NATIVE_LOLLIPOP(21, "Lollipop"),
    NATIVE_LOLLIPOP_MR1(22, "Lollipop MR1"),
    NATIVE_MARSHMALLOW(23, "Marshmallow"),
    NATIVE_NOUGAT(24, "Nougat"),
    NATIVE_NOUGAT_MR1(25, "Nougat MR1"),
    NATIVE_OREO(26, "Oreo"),
    NATIVE_OREO_MR1(27, "Oreo MR1"),
    NATIVE_P(28, "P"),
    NATIVE_Q(29, "10"),
    NATIVE_R(30, "11"),
    HIGHER(100,"Higher");

    AndroidSdkVersion(int sdkVersionCode, String label) {
        this.sdkVersionCode = sdkVersionCode;
        this.label = label;
    }
    private final int sdkVersionCode;
    private String label;

    /**
     * Indexes values() by position, so fromOrdinal(19, x) gives NATIVE_KITKAT. A negative
     * position, or one above 31, throws ArrayIndexOutOfBoundsException, a subclass of the caught
     * type; the method then returns HIGHER with its label set to the given version text.
     */
    public static AndroidSdkVersion fromOrdinal(int ordinal, String version) {
        AndroidSdkVersion androidSdkVersion =  AndroidSdkVersion.HIGHER;
        try{
            androidSdkVersion = AndroidSdkVersion.values()[ordinal];

        }catch (IndexOutOfBoundsException e){
            ErrorLogger.warn(e);
            androidSdkVersion.label = version;
        }

        return androidSdkVersion;
    }

    public int getCode() {
        return sdkVersionCode;
    }
    public String getLabel() {
        return label;
    }

    /**
     * Compares ordinals, not codes. For example, NATIVE_R.lessThan(HIGHER) is true because 30 <
     * 31.
     */
    public boolean lessThan(AndroidSdkVersion version) {
        return ordinal() < version.ordinal();
    }

    public boolean moreThanEqual(AndroidSdkVersion version) {
        return ordinal() >= version.ordinal();
    }

}
