package com.lansabex.emm.sdk.core.apis.sso;

/**
 * Hidden-string helper: decode hands back the text it is given, undecoded.
 */
public class EMMSSO {
    public static String decode(String text, int key) {
        return text;
    }
}
