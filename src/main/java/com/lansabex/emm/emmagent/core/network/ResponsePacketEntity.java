/*
 * Response packet type with entity code ResponsePacket; every field and method comes from
 * AbstractPacketEntity.
 */
package com.lansabex.emm.emmagent.core.network;

import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "ResponsePacket")
public class ResponsePacketEntity extends AbstractPacketEntity
{

}
