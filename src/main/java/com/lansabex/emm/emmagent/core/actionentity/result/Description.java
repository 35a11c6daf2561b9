package com.lansabex.emm.emmagent.core.actionentity.result;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ActionEntity Description의 설명을 작성할 때 사용한다.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Description {
    /**
     * Description 설명
     *
     * @return 설명
     */
    String value();

    /**
     * 해당 엔터티가 EMM버전에 대해 기록된 설명
     *
     * @return EMM 버전
     */
    EmmVersion emmVersion() default EmmVersion.V_1_4;

    /**
     * EMM 버전
     */
    public static enum EmmVersion implements ReadableValue<String> {
        /**
         * Each constant keeps its version text for getReadableName. V_1_4 gives "1.4.0" and is the
         * default for emmVersion().
         */
        V_1_4("1.4.0");

        private String version;

        private EmmVersion(String name) {
            this.version = name;
        }

        @Override
        public String getValue() {
            return null;
        }

        /**
         * The readable name is the version string passed to the constructor.
         */
        @Override
        public String getReadableName() {
            return version;
        }
    }
}
