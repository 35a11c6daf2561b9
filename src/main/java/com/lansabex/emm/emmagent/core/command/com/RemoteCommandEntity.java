/*
 * Contract for remote commands that expose the entity classes of their request and response
 * bodies.
 */
package com.lansabex.emm.emmagent.core.command.com;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;

public interface RemoteCommandEntity extends ActionEntity {
	Class<? extends ActionEntity> getResponseBodyCls();
	Class<? extends ActionEntity> getRequestBodyCls();
}
