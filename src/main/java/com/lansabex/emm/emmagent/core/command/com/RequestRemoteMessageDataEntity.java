/*
 * Empty entity under entity code RequestRemoteMessageData; it is the default request body class
 * for RemoteCommandEntityType.
 */
package com.lansabex.emm.emmagent.core.command.com;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "RequestRemoteMessageData")
public final class RequestRemoteMessageDataEntity extends AbstractEntity {
}
