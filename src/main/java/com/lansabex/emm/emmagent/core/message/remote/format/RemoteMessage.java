package com.lansabex.emm.emmagent.core.message.remote.format;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;

/**
 * A marker interface for remote messages which contains versions.
 */
public interface RemoteMessage extends ActionEntity {

}
