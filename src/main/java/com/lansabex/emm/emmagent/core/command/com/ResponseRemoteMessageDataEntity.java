/*
 * Empty entity registered under entity code ResponseRemoteMessageData; it declares no fields of
 * its own.
 */
package com.lansabex.emm.emmagent.core.command.com;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "ResponseRemoteMessageData")
public class ResponseRemoteMessageDataEntity extends AbstractEntity{
}
