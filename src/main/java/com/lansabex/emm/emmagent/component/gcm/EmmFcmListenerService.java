package com.lansabex.emm.emmagent.component.gcm;

import Wb.ErrorLogger;
import Wb.LoggerFactory;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.emm.emmagent.core.controller.AgentController;
import com.lansabex.emm.emmagent.core.controller.AgentEventHandler;
import com.lansabex.emm.emmagent.core.event.receiver.EmmAgentBroadcastReceiver;

import v.a_2;

/**
 * Relays push messages and token changes to the agent.
 */
public class EmmFcmListenerService extends FirebaseMessagingService {
    @Override
    public final void d() {
        LoggerFactory.of("EmmFcmListenerService").command("onDeletedMessages").log();
    }

    @Override
    public final void e(RemoteMessage remoteMessage) {
        Intent intent = new Intent(getApplicationContext(),
                EmmAgentBroadcastReceiver.AgentInternalBroadcastReceiver.class);
        intent.setAction("com.lansabex.emm.emmagent.receiver.FCM_MESSAGE_RECEIVED");
        // Builds the message's data map once, leaving out reserved keys
        if (remoteMessage.b == null) {
            BaseBundle bundle = remoteMessage.a;
            a_2 data = new a_2<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            remoteMessage.b = data;
        }
        // Null when the message has no "EMM" entry; the whole message is sent as well.
        intent.putExtra("com.lansabex.emm.emmagent.extras.DATA", (String) remoteMessage.b.get("EMM"));
        intent.putExtra("com.lansabex.emm.emmagent.extras.REMOTE_MESSAGE", remoteMessage);
        getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public final void f(@NonNull String token) {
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
