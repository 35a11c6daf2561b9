package AGENT.protocol;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Stand-in for the agent's secure channel to the device-management server, which is not rebuilt
 * (as the server is not): the message body goes and comes as it is, unencrypted, and the keys are
 * not used, so no key or decoding error is raised. A body that is missing reads as a failed packet.
 */
public class ProtocolHandler {

    public PacketResult buildRequest(String tenantId, String deviceId, String body, String clientKey) throws GeneralSecurityException {
        return new PacketResult(body, body != null, false);
    }

    public PacketResult parseResponse(String packet, String serverKey) throws GeneralSecurityException, IOException {
        return new PacketResult(packet, packet != null && !packet.isEmpty(), false);
    }
}
