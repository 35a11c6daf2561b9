/*
 * Runtime-retained class annotation that names a remote command's code; the request and response
 * body classes default to RequestRemoteMessageDataEntity and ReturnDto.
 */
package com.lansabex.emm.emmagent.core.command.com;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.api.ReturnDto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RemoteCommandEntityType {
	public String code();
	public Class<? extends ActionEntity> responseBodyCls() default ReturnDto.class;
	public Class<? extends ActionEntity> requestBodyCls() default RequestRemoteMessageDataEntity.class;
}
