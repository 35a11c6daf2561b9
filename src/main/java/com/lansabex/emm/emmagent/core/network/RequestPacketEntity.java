/*
 * Request packet type with entity code RequestPacket; every field and method comes from
 * AbstractPacketEntity.
 */
package com.lansabex.emm.emmagent.core.network;

import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;

@EntityType(code = "RequestPacket")
public class RequestPacketEntity extends AbstractPacketEntity
{

}
