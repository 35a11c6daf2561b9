/*
 * Runtime type annotation naming a manufacturer through its nested Type enum, which maps a
 * manufacturer string to a constant.
 */
package com.lansabex.emm.emmagent.core.actionentity.filters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Manufacturer {
    Type value();

    enum Type {
        SAMSUNG("samsung"),
        UNSPECIFIED("Unspecified"),
        ;
        private final String code;
        Type(String code) {
            this.code = code;
        }
        /**
         * Compares the input with each code, ignoring case. With no match, including null input,
         * the result stays UNSPECIFIED; "unspecified" and "other" both give UNSPECIFIED.
         */
        public static Type getManufacturerCode(String manufacturer) {
            Type type = Type.UNSPECIFIED;
            for( Type t : Type.values() ) {
                if( t.code.equalsIgnoreCase(manufacturer) ) {
                    type = t;
                }
            }
            return type;
        }
        public String getCode() { return code; }
    }
}
