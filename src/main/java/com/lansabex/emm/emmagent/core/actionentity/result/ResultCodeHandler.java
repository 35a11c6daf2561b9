/*
 * Maps a result-code string back to an EmmErrorCode constant by matching readable names. It
 * searches a fixed list of common codes first, then the constants of an enum type supplied by the
 * caller.
 */
package com.lansabex.emm.emmagent.core.actionentity.result;

/**
 * ActionEntity에서 사용하는 Result EnumCode를 핸들링한다.
 */
public class ResultCodeHandler {

    /**
     * 액션 결과값 리스트
     */
    private static final EmmErrorCode[] commonResultCode = {
        EmmErrorCode.SUCCESS, EmmErrorCode.PENDING, EmmErrorCode.NONE, EmmErrorCode.SERVER_ERROR,
        EmmErrorCode.NOT_SUPPORT_MANUFACTURER, EmmErrorCode.NOT_SUPPORT_SDK_VERSION,
        EmmErrorCode.NOT_SUPPORT_PRODUCT, EmmErrorCode.UNEXPECTED_EXCEPTION_OCCURRED
    };

    /**
     * Returns null for a null type or when nothing matches. Because the common list is checked
     * first, a readable name that exists both there and in enumCodeType resolves to the common
     * constant.
     */
    public static <T extends EmmErrorCode> EmmErrorCode parseCode(String type, Class<T> enumCodeType) {
        if (type == null) {
            return null;
        }

        EmmErrorCode result = null;
        for (EmmErrorCode enumCode : commonResultCode) {
            if (type.equals(enumCode.getReadableName())) {
                result = enumCode;
                break;
            }
        }

        // This branch runs only when no common code matched. getEnumConstants gives null for a
        // non-enum class, so enumCodeType must be an enum type.
        if (result == null) {
            EmmErrorCode[] resultCodes = enumCodeType.getEnumConstants();
            for (EmmErrorCode resultCode : resultCodes) {
                if (type.equals(resultCode.getReadableName())) {
                    result = resultCode;
                    break;
                }
            }
        }
        return result;
    }

    public static <T extends EmmErrorCode> EmmErrorCode parseCode(String str, String name) {
        return null;
    }
}
