/*
 * Base for remote command entities that reads the subclass's RemoteCommandEntityType annotation
 * and serves its code and body classes from it.
 */
package com.lansabex.emm.emmagent.core.command.com;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldIgnore;
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;

public abstract class AbstractRemoteCommandEntity extends AbstractEntity implements RemoteCommandEntity {
	@FieldIgnore
	private RemoteCommandEntityType commandEntityAnnotation;

	protected AbstractRemoteCommandEntity(){
	}

	/**
	 * Caches the annotation on first use; a subclass without it yields null, so each getter below
	 * then throws NullPointerException.
	 */
	private RemoteCommandEntityType getCommandEntityAnnotation() {
		if (commandEntityAnnotation == null) {
			commandEntityAnnotation = getClass().getAnnotation(RemoteCommandEntityType.class);
		}
		return commandEntityAnnotation;
	}
	
	@Override
	public Class<? extends ActionEntity> getResponseBodyCls() {
		return getCommandEntityAnnotation().responseBodyCls();
	}
	@Override
	public Class<? extends ActionEntity> getRequestBodyCls() {
		return getCommandEntityAnnotation().requestBodyCls();
	}
	@Override
	public String getCode() {
		return getCommandEntityAnnotation().code();
	}
}
