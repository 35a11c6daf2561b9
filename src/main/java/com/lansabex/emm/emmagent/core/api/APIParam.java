package com.lansabex.emm.emmagent.core.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * API 의 파라미터
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface APIParam {
    /**
     * 입력값이 없어도 되는 파라미터인지 여부
     *
     * @return boolean 생략 가능 여부
     */
    boolean optional() default false;
}
