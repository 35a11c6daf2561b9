/*
 * Runtime field annotation that carries a value string and options: whether an initial policy
 * applies, which FieldCondition entries apply, and whether an abbreviation is shown. The nested
 * enum lists those conditions as readable strings.
 */
package com.lansabex.emm.emmagent.core.actionentity.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldType {

    /**
     * Each condition returns the same text as both its readable name and its value. For example,
     * LOGIN_COMPLETE gives "LoginComplete" for both.
     */
    enum FieldCondition implements ReadableValue<String> {
        NONE("None"),
        ENROLLMENT("Enrollment"),
        LOGIN_COMPLETE("LoginComplete"),
        MANDATORY_APP_FINISHED("MandatoryAppFinished"),
        CONTENTS_DOWNLOAD_ATTEMPT("ContentsDownloadAttempt"),
        CONTAINER_CREATION_ATTEMPT("ContainerCreationAttempt"),
        ;


        FieldCondition(String name) {
            this.name = name;
        }

        @Override
        public String getReadableName() {
            return name;
        }

        @Override
        public String getValue() {
            return name;
        }
        private final String name;
    }
    String value();
    boolean applyInitialPolicy() default false;
    /**
     * Defaults to a one-element array holding ENROLLMENT, not to an empty array.
     */
    FieldCondition[] conditions() default FieldCondition.ENROLLMENT;
    boolean showAbbr() default false;
}
