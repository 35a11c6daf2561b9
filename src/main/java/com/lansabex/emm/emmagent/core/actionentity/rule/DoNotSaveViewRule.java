package com.lansabex.emm.emmagent.core.actionentity.rule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Entity의 필드를 DB에 저장하지 않기 위한 Rule<br/>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DoNotSaveViewRule {
}
