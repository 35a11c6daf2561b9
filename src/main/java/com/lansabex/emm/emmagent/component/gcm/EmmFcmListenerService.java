package com.lansabex.emm.emmagent.component.gcm;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.log.LoggerFactory;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.AgentEventHandler;
import com.lansabex.emm.emmagent.core.event.receiver.EmmAgentBroadcastReceiver;

/**
 * Relays push messages and token changes to the agent.
 */
public class EmmFcmListenerService extends FirebaseMessagingService {
    @Override
    public final void onDeletedMessages() {
        LoggerFactory.of("EmmFcmListenerService").command("onDeletedMessages").log();
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Intent intent = new Intent(getApplicationContext(),
                EmmAgentBroadcastReceiver.AgentInternalBroadcastReceiver.class);
        intent.setAction("com.lansabex.emm.emmagent.receiver.FCM_MESSAGE_RECEIVED");
        // Null when the message has no "EMM" entry; the whole message is sent as well.
        intent.putExtra("com.lansabex.emm.emmagent.extras.DATA", remoteMessage.getData().get("EMM"));
        intent.putExtra("com.lansabex.emm.emmagent.extras.REMOTE_MESSAGE", remoteMessage);
        getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        LoggerFactory.of("EmmFcmListenerService").command("onNewToken").log();
        // The agent is started before the token is handed on.
        AgentController.start(getApplicationContext(), 22);
        try {
            AgentEventHandler.instance.onFcmNewTokenReceived(token);
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
    }
}
