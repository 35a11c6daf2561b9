/*
 * Response-side packet that adds nothing beyond its own ResponsePacket entity code.
 */
package com.lansabex.emm.emmagent.core.data.network;

import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;

@EntityType(code = "ResponsePacket")
public class ResponsePacketEntity extends AbstractPacketEntity {
}
