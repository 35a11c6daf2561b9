/*
 * Request-side packet that adds nothing beyond its own RequestPacket entity code.
 */
package com.lansabex.emm.emmagent.core.data.network;

import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

@EntityType(code = "RequestPacket")
public class RequestPacketEntity extends AbstractPacketEntity {
}
